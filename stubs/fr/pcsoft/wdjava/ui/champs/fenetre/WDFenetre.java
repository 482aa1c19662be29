// Stand-in for the app's runtime: a window: opens as its activity (WDActiviteFenetre), runs its declarations and init events, shows a view per control (s1), closes back to its opener.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import app.filter.display.window.WindowSession;
import app.ui.InputFilter;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class WDFenetre extends WDChamp implements WindowSession {
    public int K1, Y0;
    public final Champs s1 = new Champs();
    private final Map<String, WDObjet> globales = new HashMap<>();
    private Activity activite;
    private FrameLayout racine;
    private WDFenetre ouvrante;
    private WDObjet[] parametres;

    static { WDAbstractLanceur.setOuvreur((lanceur, f) -> ((WDFenetre) f).ouvrir(lanceur, null)); }

    // The window's controls by name (any case); registering one shows its view at its place.
    public class Champs extends LinkedHashMap<String, WDChamp> {
        private final Map<String, WDChamp> parNom = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public void a(String nom, WDChamp champ) {
            put(nom, champ);
            parNom.put(nom, champ);
            ajouterVue(champ);
        }
        public WDChamp trouver(String nom) { return parNom.get(nom); }
        @Override public void clear() { super.clear(); parNom.clear(); }
    }

    // Opens this window from the current one (MaFenetre) with these parameters: starts its activity.
    public void ouvrir(WDObjet[] p) {
        WDObjet f = WDContexte.getMaFenetre();
        ouvrante = f instanceof WDFenetre && f != this ? (WDFenetre) f : null;
        parametres = p;
        Context c = ouvrante != null && ouvrante.activite != null ? ouvrante.activite : getContexteAndroid();
        Intent i = new Intent(c, getClasseActivite());
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }
    public void ouvrir(Context c, WDObjet[] p) {
        setContexteAndroid(c);
        ouvrir(p);
    }
    public Class<?> getClasseActivite() {
        try { return Class.forName(getClass().getName() + "$WDActiviteFenetre"); }
        catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
    // Called by the activity: builds the screen, then creates the controls, declares the globals with the parameters, runs the controls' init and the window's.
    // The window's own view is its background, at the window's size, its title at the foot (its controls cover the top).
    public void afficher(Activity a) {
        activite = a;
        setContexteAndroid(a);
        racine = new FrameLayout(a);
        ScrollView sv = new ScrollView(a);
        sv.addView(racine);
        a.setContentView(sv);
        s1.clear();
        globales.clear();
        oublierVue();
        ajouterVue(this);
        executer(() -> {
            creerChamps();
            initialiserObjet();
            getVue().setLayoutParams(getPlacement());
            declarerGlobale(parametres);
            for (WDChamp c : s1.values()) c.lancerInit();
            init();
        });
    }
    // Runs a filter (save, restore, plane...) on each control; it stops when the filter answers false.
    public void parcourirChamps(InputFilter f) {
        for (WDChamp c : s1.values()) if (!f.onControl(c) || !f.onItem(c)) return;
    }
    private void ajouterVue(WDChamp c) { if (racine != null && c.getVue() != null) racine.addView(c.getVue(), c.getPlacement()); }
    public Activity getActivite() { return activite; }
    // Closes this window: its activity ends and the opener's fermetureFenetreFille runs.
    public void fermer() {
        WDFenetre o = ouvrante;
        Activity a = activite;
        activite = null;
        ouvrante = null;
        if (a != null) a.finish();
        if (o == null) return;
        if (o.activite != null) setContexteAndroid(o.activite);
        o.executer(o::fermetureFenetreFille);
    }
    public void ferme(boolean b1, boolean b2, Object o) { fermer(); }
    public void setValeurRenvoyee(WDObjet v) { }

    @Override protected View creerVue(Context c) {
        TextView t = new TextView(c);
        t.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        return t;
    }
    @Override public String getTexteAffiche() { return getLibelle(); }
    @Override public void majVue() {
        super.majVue();
        if (activite != null) activite.setTitle(getLibelle());
    }
    @Override public WDObjet get(String nom) {
        WDChamp c = s1.trouver(nom);
        return c != null ? c : globales.containsKey(nom) ? globales.get(nom) : super.get(nom);
    }
    public WDFenetre getWDFenetreThis() { return this; }
    @Override public WDFenetre getFenetre() { return this; }

    public void creerChamps() { }
    public void declarerGlobale(WDObjet[] p) { }
    public void declarerGlobale(WDObjet[] p, int min, int max) { }
    public void ajouterVariableGlobale(String nom, WDObjet v) { globales.put(nom, v); }
    public void fermetureFenetreFille() { }
    public void initExecProcLocale(String nom) { }
    public void finExecProcLocale() { }
    public void ajouterActionBar(WDActionBar barre) { }
    public void ajouterMenuPrincipal(WDMenuPrincipal menu) { }
    public void ajouterOptionMenu(WDOptionMenu option) { ajouterVue(option); }

    public IWDEnsembleElement getEnsemble() { return null; }
    public WDProjet getProjet() { return null; }
    public String getNomGabarit() { return ""; }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public int getModeContexteHF() { return 0; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return true; }
    public boolean isGabaritSombre() { return false; }
    public boolean isIgnoreModeNuit() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return true; }
    public boolean isUniteAffichageLogique() { return false; }
    public void setCouleurBarreSysteme(int c) { }
    public void setCouleurTexteAutomatique(int c) { }
}
