// Stand-in for the app's runtime: a text column of a table; its cells copy its kind, and w (its edit control) holds its query item.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import app.runtime.core.ui.fields.table.model.EditableItem;
import app.ui.AutoAdvanceField;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public class WDColonneTexteSimple extends WDChamp implements EditableItem {
    public String A = "", z = "";
    public int F;
    public final WDChamp w = new WDChamp();
    private final WDAttributZR attribut = new WDAttributZR();
    public void initChampAssocie() { }
    // What the table's search bar edits and searches: this column, numeric for number and currency input.
    public AutoAdvanceField getChamp() { return this; }
    public boolean isWithNumericValues() { int t = getTypeSaisie().getInt(); return t == 1 || t == 4; }
    public String getTitle() { return getLibelle(); }
    public WDAttributZR getAttibuteForValue() { return attribut; }
    @Override public String getLiaisonRubrique() { return w.getLiaisonRubrique(); }
    public void setAjustable(boolean b) { }
    public void setAvecRecherche(boolean b) { }
    public void setCadrageHorizontal(int c) { }
    public void setCadrageVertical(int c) { }
    public void setDeplacable(boolean b) { }
    public void setDessinBandeauSelection(boolean b) { }
    public void setFinSaisieAutomatique(boolean b) { }
    public void setLargeurInitiale(int l) { setTailleInitiale(l, 0); }
    public void setLargeurMin(int l) { }
    public void setTaille(int t) { }
    public void setTriable(boolean b) { }
}
