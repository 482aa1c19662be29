package app.core.project;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import java.io.File;

/** The running app and where it keeps its files. */
public class AppContext {
    public static final AppContext INSTANCE = new AppContext();

    public File getDirectory() {
        return WDAbstractLanceur.getContexteApplication().getFilesDir();
    }
}
