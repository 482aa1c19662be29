package app.core.project;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import java.io.File;

/** The running app, where it keeps its files, and whether it is busy with a runtime task. */
public class AppContext {
    public static final AppContext INSTANCE = new AppContext();
    // First API level whose ImageView takes an image alpha.
    public static final int API_LEVEL_IMAGE_ALPHA = 16;
    public boolean state;

    public File getDirectory() {
        return WDAbstractLanceur.getContexteApplication().getFilesDir();
    }

    /** The HF engine works in the app's files directory. */
    public File getWorkDirectory() {
        return getDirectory();
    }

    public void setState(boolean state) {
        this.state = state;
    }

    // Started: the launcher has given the application.
    public boolean isReady() {
        return WDAbstractLanceur.getContexteApplication() != null;
    }
}
