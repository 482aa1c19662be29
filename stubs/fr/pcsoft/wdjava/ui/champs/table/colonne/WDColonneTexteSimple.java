// Stand-in for the app's runtime: a text column of a table; its cells copy its kind, and w (its edit control) holds its query item.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDColonneTexteSimple extends WDChamp {
    public String A = "", z = "";
    public int F;
    public final WDChamp w = new WDChamp();
    public void initChampAssocie() { }
    @Override public String getLiaisonRubrique() { return w.getLiaisonRubrique(); }
    public void setAjustable(boolean b) { }
    public void setAvecRecherche(boolean b) { }
    public void setCadrageHorizontal(int c) { }
    public void setCadrageVertical(int c) { }
    public void setDeplacable(boolean b) { }
    public void setDessinBandeauSelection(boolean b) { }
    public void setFinSaisieAutomatique(boolean b) { }
    public void setLargeurInitiale(int l) { }
    public void setLargeurMin(int l) { }
    public void setTaille(int t) { }
    public void setTriable(boolean b) { }
}
