// Stand-in for the app's runtime: a combo: its list, a 1-based selection (its value) and the selected text shown; a click offers the list and a choice runs selectionLigne.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.app.AlertDialog;
import app.core.binding.BindingQuery;
import app.filter.fields.SelectionList;
import app.ui.binding.BindingHost;
import app.ui.control.BindingOwner;
import android.content.Context;
import android.view.View;
import d.a.a.b0.h.l;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDCombo extends WDChamp implements SelectionList, BindingOwner {
    public int k1;
    public l r1;
    public boolean U0;
    public Object s1;
    private final List<String> elements = new ArrayList<>();
    private int selection;

    @Override protected View creerVue(Context c) {
        View v = super.creerVue(c);
        v.setOnClickListener(x -> new AlertDialog.Builder(x.getContext())
                .setItems(elements.toArray(new String[0]), (d, i) -> selectionner(i + 1)).show());
        return v;
    }
    @Override public String getTexteAffiche() { return selection >= 1 && selection <= elements.size() ? elements.get(selection - 1) : ""; }
    @Override public WDObjet getValeur() { return new WDEntier4(selection); }
    @Override public void setValeur(WDObjet o) { selection = o.getInt(); majVue(); }
    // The user picks element n: it becomes the value and selectionLigne runs.
    public void selectionner(int n) {
        setValeur(new WDEntier4(n));
        executer(this::selectionLigne);
    }
    public void selectionLigne() { }

    // Elements come one per line.
    public void setContenuInitial(String contenu) { elements.clear(); ajouterElements(contenu); }
    public boolean ajouterElements(String contenu) {
        elements.addAll(Arrays.asList(contenu.split("\r?\n")));
        majVue();
        return true;
    }
    // Element (from 1) equal to s (exact) or starting with it, searching from debut; -1 if none.
    public int chercherElement(String s, boolean exact, int debut) {
        for (int n = Math.max(debut, 1); n <= elements.size(); n++)
            if (exact ? elements.get(n - 1).equals(s) : elements.get(n - 1).startsWith(s)) return n;
        return -1;
    }
    public void supprimerTout() { elements.clear(); selection = 0; majVue(); }
    // Bound to a collection: the binding fills the list, each item showing the expression's value for its element.
    public BindingHost liaison;
    public BindingQuery expressionLiaison;
    public void initLiaisonsBinding() { supprimerTout(); }
    public int getModelItemCount() { return elements.size(); }
    public Object getItemAt(int position) { return elements.get(position); }
    public void addBindingItem(int position) { elements.add(position, liaison.resolveValue(expressionLiaison).getString()); }
    public void removeAllBindingItem() { supprimerTout(); }
    public void setSelectionParProgrammation(boolean b) { }
    public boolean isMemoire() { return true; }
    public String getName() { return i_3; }
    public String getNomType() { return "Combo"; }
    public void repeindreChamp() { majVue(); }
    public void setStyleElement(int a, int b, Object police, int c) { }
    public void setStyleSelection(int a, int b) { }
    public void setTriee(boolean b) { }
}
