// Stand-in for the app's runtime: a window's action bar (the window shows its title itself); its settings are dropped.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
    public String A = "", z_2 = "";
    public void setParamBoutonDroit(boolean b, int a, String c, String d) { }
    public void setParamBoutonGauche(boolean b, int a, String c) { }
    public void setStyleActionBar(int a, int b, boolean c) { }
    public void setStyleBarreNavigation(int a, int b) { }
}
