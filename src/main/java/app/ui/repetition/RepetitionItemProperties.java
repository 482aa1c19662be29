package app.ui.repetition;

import android.view.View;
import android.widget.AbsListView;

import app.ui.AutoAdvanceField;
import app.ui.graphics.ColorConverter;
import app.ui.repeater.ItemProperties;
import app.ui.repeater.RepeaterContext;
import app.ui.repeater.RepeaterRow;
import app.ui.support.UnitConverter;
import app.util.ThreadGuard;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.HashMap;
import java.util.Map;

public class RepetitionItemProperties extends ItemProperties {
	public final RepetitionBlock block;

	@Override
	public void setProperty(EWDPropriete prop, WDObjet valeur) {
		if (prop == EWDPropriete.PROP_COULEURFOND) {
			block.flags |= 1024;
			Map<RepetitionBlock, Integer> l;
			RepeaterRow rp = getRow();
			RepetitionBlock bloc = block;
			int coul = ColorConverter.convert(valeur.getInt());
			// the row keeps one background colour per block in a map attribute
			if ((l = (Map<RepetitionBlock, Integer>) rp.getAttribute(RepeaterRow.KEY_BLOCK_COLORS)) == null) {
				l = new HashMap<RepetitionBlock, Integer>();
				if (rp.attributes == null)
					rp.attributes = new HashMap<>();
				rp.attributes.put(RepeaterRow.KEY_BLOCK_COLORS, l);
			}
			l.put(bloc, coul);
			block.repeater.updateContenu();
		} else
			super.setProperty(prop, valeur);
	}

	public RepetitionItemProperties(RepetitionBlock abstractBloc, RepeaterContext context,
			AutoAdvanceField autoAdvanceField, final int index) {
		super(context, autoAdvanceField, index);
		block = abstractBloc;
	}

	@Override
	public WDObjet getProperty(EWDPropriete prop) {
		WDObjet aResult = null;
		if (prop == EWDPropriete.PROP_COULEURFOND) {
			aResult = new WDEntier4(getRow().getBlockColor(block));
		} else if (prop == EWDPropriete.PROP_HAUTEUR) {
			ThreadGuard.check();
			int hauteurOccupee = 0;
			RepeaterRow rp = getRow();
			AbsListView l = block.repeater.getListView();
			// the row view is only available while it is on screen
			View enfant = l.getChildAt(position - l.getFirstVisiblePosition());
			if (enfant instanceof WDAbstractZRRenderer.AbstractRepetitionView)
				hauteurOccupee = block.repeater
						.measureRowHeightForItem(rp,
								((WDAbstractZRRenderer.AbstractRepetitionView) enfant).c());
			else
				hauteurOccupee = block.repeater.measureRowHeightForItem(rp, null);
			aResult = new WDEntier4(UnitConverter.convert(hauteurOccupee, 1,
					block.repeater.getDisplayUnit()));
		} else {
			aResult = super.getProperty(prop);
		}

		return aResult;
	}
}
