// Stand-in for the app's runtime: a window's main menu (n: its window, v: its last option number).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDMenuPrincipal extends WDChamp {
    public WDFenetre n;
    public int v;
}
