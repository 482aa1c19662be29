package platform.context.holder;

/** The app's running context: its non-fatal error mode and its language settings. */
public class RuntimeContext {
    private static final RuntimeContext contexte = new RuntimeContext();
    public int gestionErreurNonFatale;

    public static RuntimeContext getContexte() {
        return contexte;
    }

    // Ends a step of the project's start or end; the context keeps nothing for it.
    public void e() {
    }

    public void activerGestionAutoErreurNonFatale(int mode, Object procedure) {
        gestionErreurNonFatale = mode;
    }

    public RuntimeContext r() {
        return this;
    }

    // Option 0: the date format, 1: the time format; the others (day and month names...) are not set.
    public Object getOptionLinguistique(int option, int type) {
        return option == 0 ? "JJ/MM/AAAA" : option == 1 ? "HH:MM" : null;
    }
}
