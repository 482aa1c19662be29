/*
 * Opens a window by resolving its object as a WDFenetre and passing the parameters on.
 */
package app.filter.display.window;

import app.filter.resolve.ControlResolver;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opens a window with its parameters. */
public class WindowLauncher {
    public static void ouvrirFenetre(WDObjet window, int mode, WDObjet[] parameters) {
        // The mode is not used, and resolve throws when the object is null or not a window.
        ControlResolver.resolve(window, WDFenetre.class).ouvrir(parameters);
    }
}
