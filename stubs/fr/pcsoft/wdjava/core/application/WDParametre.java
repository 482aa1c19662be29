// Stand-in for the app's runtime: turns a window parameter into the local variable the window keeps.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParametre {
    // Passed by value: a copy as text (type 16), empty when the parameter is missing.
    public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean parReference, int type) {
        if (parReference && valeur != null) return valeur;
        WDObjet copie = new WDChaineU();
        if (valeur != null) copie.setValeur(valeur);
        return copie;
    }
}
