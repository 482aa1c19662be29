package app.bridge;

import fr.pcsoft.wdjava.core.application.WDProjet;
import org.junit.Test;

// Each class builds its hidden string table when it loads; an empty table must not stop it.
public class HiddenTablesLoadTest {
    @Test
    public void classesLoad() throws ClassNotFoundException {
        new WDProjet(); // HttpStrings reads the project's HTTPS setting as it loads
        for (String name : ("bridge.AnimationBridge bridge.ConfigStrings bridge.ErrorStrings bridge.ExtendedStringCodec "
                + "bridge.ExtendedStrings bridge.HttpStrings bridge.IniFunctions bridge.KeyInitializer bridge.LabelStrings "
                + "bridge.MessageStrings bridge.MessageStrings2 bridge.MessageStrings3 bridge.ResourceStrings "
                + "bridge.StringCodec bridge.StringCodecBase bridge.StringTable bridge.TextStrings bridge.XorStringDecoder "
                + "crypto.CipherStrings crypto.MacEngine crypto.PbeCipher binding.list.ListBinding cell.CellCanvas "
                + "ui.rdv.image.RdvCalendarImage ui.rdv.image.RdvExpressCalendarImage ui.rdv.image.RdvExpressPlanningImage "
                + "ui.rdv.image.RdvExpressWindowImage ui.rdv.image.RdvPlanningImage ui.rdv.image.RdvTitleLabel "
                + "ui.rdv.image.RdvWindowImage ui.repeater.InfiniteGaugeElement view.SnapshotImageView").split(" ")) {
            Class.forName("app." + name, true, getClass().getClassLoader());
        }
    }
}
