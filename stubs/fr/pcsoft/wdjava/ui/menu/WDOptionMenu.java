// Stand-in for the app's runtime: a menu option: a view showing its caption in its window; a click runs selectionOptionMenu.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDOptionMenu extends WDChamp {
    // Shortcut key names, by key code.
    public static final String H = "", I = "", J = "", K = "", L = "", M = "", N = "", O = "", P = "", Q = "", R = "", S = "", T = "", U = "", V = "";
    public WDMenuPrincipal A;
    public WDFenetre n;
    public int E, v;
    public Object F;

    public WDOptionMenu(boolean principal, boolean visible) { }
    @Override public String getTexteAffiche() { return getLibelle(); }
    @Override public WDFenetre getFenetre() { return n; }
    public void activerEcouteurSelectionMenu() { ecouterClic(this::selectionOptionMenu); }
    public void selectionOptionMenu() { }
    public int getNumeroOptionMenu() { return v; }
    public void setCochee(boolean b) { }
}
