// Stand-in for the app's runtime: base of tables and repeated zones: rows of cells by column or control name, selection, fill from a query, one view row per row, its cells at their places.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.filter.control.TableControl;
import app.runtime.core.ui.fields.repeat.RepeaterItem;
import app.ui.repeater.RepeatItem;
import d.a.a.b0.h.l;
import d.a.a.j.a.d0.b_2;
import app.ui.BaseAttribute;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WDChampLignes extends WDChamp implements TableControl, app.ui.repeater.TableControl {
    public boolean k1, l1, u1;
    public String U1 = "";
    public Object w1, t2;
    public int o1;
    public final Param a1 = new Param(), y1 = new Param();
    protected final List<WDAttributZR> attributs = new ArrayList<>();
    protected final Map<String, WDChamp> modeles = new LinkedHashMap<>();
    private final List<Ligne> lignes = new ArrayList<>();
    private int selection, courante;
    protected int hauteurLigne;
    private String source;

    // Small settings holder (selection mode and the like).
    public static class Param {
        public int a;
        public void b(int v) { a = v; }
        public void f() { }
    }

    // A row: its cells by column or control name (any case), shown as one row of views as tall as the rows, each cell at its place.
    public class Ligne extends WDObjet implements RepeatItem, RepeaterItem {
        private final Map<String, WDChamp> cellules = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private FrameLayout vueLigne;
        @Override public WDObjet get(String nom) { WDChamp c = cellules.get(nom); return c != null ? c : super.get(nom); }
        // As a zone row: the value of its i-th attribute; always shown, at the zone's row height (no meta property).
        public void setAttributeValue(int i, WDObjet v) { cellules.get(nomDe(attributs.get(i).getChampAssocie())).setValeur(v); }
        public boolean isVisible() { return true; }
        public Object getMetaProperty(int cle) { return null; }
        // Its cell of the i-th attribute (a table's i-th column when it has none).
        public WDObjet getCell(int i) { return cellules.get(attributs.isEmpty() ? new ArrayList<>(modeles.keySet()).get(i) : nomDe(attributs.get(i).getChampAssocie())); }
    }

    @Override protected View creerVue(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }
    // Its rows show whole: the window scrolls.
    @Override public FrameLayout.LayoutParams getPlacement() {
        FrameLayout.LayoutParams p = super.getPlacement();
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return p;
    }
    protected void ajouterModele(String nom, WDChamp c) { modeles.put(nom, c); }

    private Ligne nouvelleLigne() {
        Ligne l = new Ligne();
        lignes.add(l);
        int n = lignes.size();
        if (getVue() != null) {
            l.vueLigne = new FrameLayout(getVue().getContext());
            l.vueLigne.setTag(n);
            l.vueLigne.setOnClickListener(v -> selectionner(n));
            ((ViewGroup) getVue()).addView(l.vueLigne, ViewGroup.LayoutParams.MATCH_PARENT, Math.round(hauteurLigne * getVue().getResources().getDisplayMetrics().density));
        }
        for (Map.Entry<String, WDChamp> e : modeles.entrySet()) {
            WDChamp m = e.getValue(), c = m.creerCellule(attributs.stream().anyMatch(t -> t.getChampAssocie() == m));
            c.i_3 = e.getKey();
            l.cellules.put(e.getKey(), c);
            if (l.vueLigne == null) continue;
            l.vueLigne.addView(c.getVue(), c.getPlacement());
            // A click on a cell selects its row, or runs the click of a control that has one.
            c.getVue().setOnClickListener(v -> {
                if (!m.isClicActif()) selectionner(n);
                else { selection = courante = n; m.executer(m::clicSurBoutonGauche); }
            });
        }
        return l;
    }

    // A click (or code) selects row n and runs selectionLigne.
    public void selectionner(int n) {
        selection = courante = n;
        executer(this::selectionLigne);
    }
    public void selectionLigne() { }
    public void affichageLigne() { }

    // Row n from 1, or the current row (the one shown, selected or clicked) when given the table itself.
    @Override public WDObjet get(WDObjet indice) {
        int n = indice == this ? courante : indice.getInt();
        if (n < 1 || n > lignes.size()) throw new WDException("Ligne " + n + " inexistante dans " + i_3);
        return lignes.get(n - 1);
    }
    @Override public WDObjet getValeur() { return new WDEntier4(selection); }
    @Override public void setValeur(WDObjet o) { selection = courante = o.getInt(); }

    // Values fill the zone's attributes in order (a table's columns when it has none).
    public int ajouterElement(WDObjet[] valeurs) {
        Ligne l = nouvelleLigne();
        List<String> cibles = new ArrayList<>(modeles.keySet());
        if (!attributs.isEmpty()) {
            cibles.clear();
            for (WDAttributZR a : attributs) cibles.add(nomDe(a.getChampAssocie()));
        }
        for (int i = 0; valeurs != null && i < valeurs.length && i < cibles.size(); i++)
            if (cibles.get(i) != null) l.cellules.get(cibles.get(i)).setValeur(valeurs[i]);
        return lignes.size();
    }
    public WDEntier4 _tableAjouteLigne(Object[] valeurs) {
        WDObjet[] v = new WDObjet[valeurs.length];
        for (int i = 0; i < v.length; i++) v[i] = valeurs[i] instanceof WDObjet ? (WDObjet) valeurs[i] : new WDChaineU(String.valueOf(valeurs[i]));
        return new WDEntier4(ajouterElement(v));
    }
    public void _tableSupprimeTout() {
        lignes.clear();
        selection = courante = 0;
        if (getVue() == null) return;
        ((ViewGroup) getVue()).removeAllViews();
        afficherEntete((ViewGroup) getVue());
    }
    // What shows above the rows (a table's column titles).
    protected void afficherEntete(ViewGroup vue) { }
    // Rows already show their cells as they change; a table bound to a query reads it again.
    public void _tableAffiche(int ligne) { if (source != null) remplir(); }
    public void _tableAffiche(String ligne) { _tableAffiche(0); }
    public WDEntier4 _tableOccurrence(int option) { return new WDEntier4(lignes.size()); }
    public int getItemCount() { return lignes.size(); }
    public View getListView() { return getVue(); }

    private String nomDe(WDChamp c) {
        for (Map.Entry<String, WDChamp> e : modeles.entrySet()) if (e.getValue() == c) return e.getKey();
        return null;
    }
    // First row from debut whose cell of that control equals s (mode 1) or starts with it; -1 if none.
    public int chercher(WDChamp champ, String s, int mode, int debut) {
        String nom = nomDe(champ);
        for (int n = Math.max(debut, 1); nom != null && n <= lignes.size(); n++) {
            String v = lignes.get(n - 1).cellules.get(nom).getString();
            if (mode == 1 ? v.equals(s) : v.startsWith(s)) return n;
        }
        return -1;
    }

    // The search bar's filter: only the rows whose cell of that control contains the text (any case) stay shown.
    public void filtrer(WDChamp champ, String s) {
        String nom = nomDe(champ);
        for (Ligne l : lignes) {
            boolean garde = nom == null || l.cellules.get(nom).getString().toLowerCase().contains(s.toLowerCase());
            if (l.vueLigne != null) l.vueLigne.setVisibility(garde ? View.VISIBLE : View.GONE);
        }
    }
    @Override public BaseAttribute getPremierAttribut() { return attributs.isEmpty() ? null : attributs.get(0); }

    public void setSourceRemplissage(String requete, String a, String b, boolean c, String d, boolean e) { source = requete; }
    public String getSourceRemplissage() { return source; }
    // The models' init runs, then the table's own with its query as MaSource, then a bound table fills.
    @Override public void lancerInit() {
        for (WDChamp m : modeles.values()) m.lancerInit();
        executer(source == null ? null : WDHF_Manager.a(source), this::init);
        if (source != null) remplir();
    }
    // One row per row of the query's result, each cell taking the item it is bound to; affichageLigne runs on it with the query as MaSource.
    protected void remplir() {
        b_2 q = WDHF_Manager.a(source);
        _tableSupprimeTout();
        for (int n = 1; q.lire(n); n++) {
            Ligne l = nouvelleLigne();
            for (Map.Entry<String, WDChamp> e : modeles.entrySet()) lier(l, e.getKey(), e.getValue().getLiaisonRubrique(), q);
            for (WDAttributZR a : attributs) lier(l, nomDe(a.getChampAssocie()), a.getLiaisonRubrique(), q);
            courante = n;
            executer(q, this::affichageLigne);
        }
        courante = selection;
    }
    private static void lier(Ligne l, String nom, String rubrique, b_2 q) {
        if (nom != null && rubrique != null && !rubrique.isEmpty()) l.cellules.get(nom).setValeur(q.getRubriqueSansCasseNiAccent(rubrique));
    }

    public void setCadreFondLigne(l cadre) { }
    public void setStyleSeparateurHorizontaux(int a, int b) { }
    public void setStyleSeparateurVerticaux(boolean a, int b) { }
}
