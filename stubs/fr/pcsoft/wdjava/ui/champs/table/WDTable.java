// Stand-in for the app's runtime: a table: rows of cells by column name (filled by code, or by its query in WDTableFichierAccesDirect), its visible columns side by side under a title row.
package fr.pcsoft.wdjava.ui.champs.table;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import d.a.a.b0.h.l;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public class WDTable extends WDChampLignes {
    public static Param m(WDTable t) { return t.a1; }
    public void ajouterColonne(String nom, WDColonneTexteSimple colonne) {
        ajouterModele(nom, colonne);
        colonne.getAttibuteForValue().setZone(this, modeles.size() - 1);
        colonne.getAttibuteForValue().setChampAssocie(colonne);
    }
    // Once its columns are made: each visible one beside the last, as wide as the column and as tall as a row; the title row shows.
    @Override public void terminerInitialisation() {
        int x = 0;
        for (WDChamp c : modeles.values()) {
            c.setPositionInitiale(x, 0);
            c.setTailleInitiale(c.getLargeur(), hauteurLigne);
            if (c.isVisible()) x += c.getLargeur();
        }
        super.terminerInitialisation();
        _tableSupprimeTout();
    }
    // The title row: each column's title above its cells; no row number, so it is no row.
    @Override protected void afficherEntete(ViewGroup vue) {
        FrameLayout titres = new FrameLayout(vue.getContext());
        for (WDChamp c : modeles.values()) {
            if (!c.isVisible()) continue;
            TextView t = new TextView(vue.getContext());
            t.setText(c.getLibelle());
            FrameLayout.LayoutParams p = c.getPlacement();
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            titres.addView(t, p);
        }
        vue.addView(titres);
    }
    public int chercherElementSurAttribut(WDAttributZR a, String s, int mode, int debut) { return a.chercherElement(s, mode, debut); }
    // Every search mode narrows to the rows containing the text.
    public void filter(Object colonne, int mode, String texte, boolean b) { filtrer((WDChamp) colonne, texte); }
    public int getCellHeight() { return ViewGroup.LayoutParams.WRAP_CONTENT; }
    // The current row (null with none).
    @SuppressWarnings("unchecked") public <T> T getItemCourant() { return getValeur().getInt() < 1 ? null : (T) get(this); }
    public int getIdEnteteAt(int colonne, int y) { return 0; }
    public String getLibelleEnteteFromId(int id) { return null; }
    public void setCouleursLigne(int a, int b, int c, int d) { }
    public void setMargeInterneEnteteColonne(int a, int b, int c, int d) { }
    public void setModeSelection(int mode) { }
    public void setNumColonneAncree(int n) { }
    public void setPoliceColonne(Object police) { }
    public void setScrollRapideTable(boolean b, Object o) { }
    public void setStyleEnteteColonne(int a, int b, l cadre, Object police, int c) { }
    public void setStyleIconeTri(boolean b, String image, int c, int d, int e, int f, int g, int h, int i) { }
    public void setStyleSelectionMode9Images(int mode, String image) { }
    public void setSwipe(int mode) { }
    public void setTailleCellule(int hauteur, int b, int c, int d, int e, int f) { hauteurLigne = hauteur; }
}
