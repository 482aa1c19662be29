package app.filter.display.window;

import fr.pcsoft.wdjava.core.WDObjet;

/** An open window: it can be given a return value and closed. */
public interface WindowSession {
    void setValeurRenvoyee(WDObjet value);

    void ferme(boolean b1, boolean b2, Object unused);
}
