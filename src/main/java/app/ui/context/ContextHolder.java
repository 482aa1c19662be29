/*
 * Gives the application Context that the runtime's launcher holds, for code without one of its
 * own.
 */
package app.ui.context;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

/** The app's Android context. */
public class ContextHolder {
    public static Context get() {
        return WDAbstractLanceur.getContexteApplication();
    }
}
