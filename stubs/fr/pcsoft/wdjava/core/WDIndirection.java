// Stand-in for the app's runtime: finds a variable or window of the current project by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDIndirection {
    public static WDObjet get2(String nom, int options) {
        WDProjet p = WDProjet.getInstance();
        if (p == null) return null;
        WDObjet v = p.getGlobale(nom);
        return v != null ? v : p.getFenetre(nom);
    }
}
