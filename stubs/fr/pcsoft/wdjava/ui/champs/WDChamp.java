// Stand-in for the app's runtime: base of windows, controls, columns, menus and table cells (value, caption, colours, visibility, its Android view, events); style setters store or drop.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.filter.ControlPCode;
import app.runtime.core.ui.fields.ChampListener;
import app.ui.AutoAdvanceField;
import app.ui.BaseAttribute;
import app.ui.FieldAttribute;
import app.ui.FieldEdition;
import app.ui.base.InputBase;
import app.ui.table.column.TableColumn;
import d.a.a.b0.h.l;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WDChamp extends WDObjet implements ControlPCode, AutoAdvanceField, FieldEdition, InputBase {
    private static Context contexteAndroid;
    public String i_3 = "", g0_2 = "", h0 = "";
    public int e_2, p_2, G0, I0;
    public boolean z, r_2;
    private WDFenetre fenetreChamp;
    private WDObjet valeurChamp = new WDChaineU();
    private String libelleChamp = "", formatMemorise = "", masqueAffichage = "", masqueSaisie = "", liaisonRubrique;
    private int typeSaisie, couleurTexte = -1, couleurDeFond = -1;
    private boolean visibleChamp = true, blancSiZero, clicActif, enMaj;
    private View vueChamp;
    private String valeurSauvee;
    private int planChamp;
    private int xChamp, yChamp, largeurChamp, hauteurChamp;
    private final List<ChampListener> ecouteurs = new ArrayList<>();
    private final List<FieldAttribute> attributsZR = new ArrayList<>();

    public static Context getContexteAndroid() { return contexteAndroid; }
    public static void setContexteAndroid(Context c) { contexteAndroid = c; }

    // The control's view, made on first use once an activity gives the context.
    public View getVue() {
        if (vueChamp == null && contexteAndroid != null) {
            vueChamp = creerVue(contexteAndroid);
            majVue();
        }
        return vueChamp;
    }
    protected View creerVue(Context c) { return new TextView(c); }
    // A window opened again makes its view anew on its new activity.
    protected void oublierVue() { vueChamp = null; }
    // True while majVue writes the view (so an edit's text watcher ignores it).
    protected boolean isEnMaj() { return enMaj; }

    // What the view shows: the value through its mask, blank for a zero when asked.
    public String getTexteAffiche() {
        WDObjet v = getValeur();
        return blancSiZero && v.isNumerique() && v.getDouble() == 0 ? "" : formater(v, getMasque(), typeSaisie);
    }
    protected String getMasque() { return masqueAffichage.isEmpty() ? masqueSaisie : masqueAffichage; }

    private static final Pattern JETONS = Pattern.compile("JJJJ|JJJ|JJ|MMMM|MMM|MM|AAAA|AA|HH|mm|SS");
    // Currency with two decimals; dates, times, date-times and durations by their mask (JJJJ JJ MMMM, HH:MM...), else by the usual one.
    private static String formater(WDObjet v, String masque, int type) {
        String s = v.getString();
        if (type == 4 && v.isNumerique()) return String.format(Locale.FRANCE, "%.2f", v.getDouble());
        boolean date = v instanceof WDDate || v instanceof WDDateHeure, heure = v instanceof WDHeure || v instanceof WDDateHeure;
        if (!date && !heure && !(v instanceof WDDuree) || s.isEmpty()) return s;
        if (!masque.contains("J") && !masque.contains("H")) masque = (date ? "JJ/MM/AAAA" : "") + (date && heure ? " " : "") + (heure || !date ? "HH:mm" : "");
        long ms = v instanceof WDDuree ? v.getLong() : 0;
        String d = (v instanceof WDHeure ? "20000101" + s : s + "000000") + "000000";
        LocalDateTime t = v instanceof WDDuree ? null : LocalDateTime.of(entier(d, 0, 4), entier(d, 4, 6), entier(d, 6, 8), entier(d, 8, 10), entier(d, 10, 12), entier(d, 12, 14));
        StringBuffer b = new StringBuffer();
        Matcher m = JETONS.matcher(masque);
        String avant = "";
        while (m.find()) {
            String j = m.group(), x;
            boolean minutes = j.equals("mm") || j.equals("MM") && (t == null || !date || avant.equals("HH"));
            if (minutes) x = deux(t == null ? ms / 60000 % 60 : t.getMinute());
            else if (j.equals("HH")) x = deux(t == null ? ms / 3600000 : t.getHour());
            else if (t == null) x = j;
            else if (j.equals("JJJJ") || j.equals("JJJ")) x = nom(t.getDayOfWeek().getDisplayName(j.length() == 4 ? TextStyle.FULL : TextStyle.SHORT, Locale.FRENCH));
            else if (j.equals("MMMM") || j.equals("MMM")) x = nom(t.getMonth().getDisplayName(j.length() == 4 ? TextStyle.FULL : TextStyle.SHORT, Locale.FRENCH));
            else x = j.equals("JJ") ? deux(t.getDayOfMonth()) : j.equals("MM") ? deux(t.getMonthValue()) : j.equals("AAAA") ? "" + t.getYear() : j.equals("AA") ? deux(t.getYear() % 100) : deux(t.getSecond());
            m.appendReplacement(b, Matcher.quoteReplacement(x));
            avant = j;
        }
        return m.appendTail(b).toString();
    }
    private static int entier(String s, int a, int b) { return Math.max(Integer.parseInt(s.substring(a, b)), b <= 8 ? 1 : 0); }
    private static String deux(long n) { return String.format("%02d", n); }
    private static String nom(String s) { return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1); }
    public void majVue() {
        if (vueChamp == null) return;
        vueChamp.setTag(i_3);
        vueChamp.setVisibility(visibleChamp ? View.VISIBLE : View.GONE);
        if (couleurDeFond >= 0) vueChamp.setBackgroundColor(couleur(couleurDeFond));
        if (!(vueChamp instanceof TextView)) return;
        TextView t = (TextView) vueChamp;
        String s = getTexteAffiche();
        enMaj = true;
        if (!s.contentEquals(t.getText())) t.setText(s);
        enMaj = false;
        if (couleurTexte >= 0) t.setTextColor(couleur(couleurTexte));
    }
    // Colours are written 0xBBGGRR; negative ones mean "default".
    public static int couleur(int c) { return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF); }

    // Runs an event with MoiMeme = this control, MaFenetre = its window (and MaSource = source when given).
    public final void executer(Runnable r) { executer(null, r); }
    public final void executer(WDObjet source, Runnable r) {
        WDObjet moi = WDContexte.getMoiMeme(), fen = WDContexte.getMaFenetre(), src = WDContexte.getMaSource();
        WDContexte.setMoiMeme(this);
        if (getFenetre() != null) WDContexte.setMaFenetre(getFenetre());
        if (source != null) WDContexte.setMaSource(source);
        try { r.run(); } finally { WDContexte.setMoiMeme(moi); WDContexte.setMaFenetre(fen); WDContexte.setMaSource(src); }
    }
    public void lancerInit() { executer(this::init); }
    public void init() { }
    public void clicSurBoutonGauche() { }
    public void activerEcouteurClic() { ecouterClic(this::clicSurBoutonGauche); }
    protected void ecouterClic(Runnable r) {
        clicActif = true;
        if (getVue() != null) getVue().setOnClickListener(v -> executer(r));
    }
    public boolean isClicActif() { return clicActif; }

    // A table or zone cell made on this control's model: same kind, colours, visibility and (unless it carries an attribute) caption.
    public WDChamp creerCellule(boolean vide) {
        WDChamp c = new WDChamp();
        c.i_3 = i_3;
        c.fenetreChamp = fenetreChamp;
        c.typeSaisie = typeSaisie;
        c.formatMemorise = formatMemorise;
        c.masqueAffichage = getMasque();
        c.blancSiZero = blancSiZero;
        c.visibleChamp = visibleChamp;
        c.couleurTexte = couleurTexte;
        c.couleurDeFond = couleurDeFond;
        c.setPositionInitiale(xChamp, yChamp);
        c.setTailleInitiale(largeurChamp, hauteurChamp);
        c.valeurChamp = new WDChaineU(vide ? "" : getTexteAffiche());
        return c;
    }

    @Override public WDObjet getValeur() { return valeurChamp; }
    @Override public void setValeur(WDObjet o) { affecter(o); majVue(); }
    protected void setValeurTexte(String s) { valeurChamp = new WDChaineU(s); majVue(); }
    protected void affecter(WDObjet o) {
        WDObjet v = o == null ? new WDChaineU() : o.getValeur();
        if (valeurChamp instanceof WDChaine && typeSaisie != 0) valeurChamp = nouvelleValeur(v);
        valeurChamp.setValeur(v);
        for (ChampListener e : new ArrayList<>(ecouteurs)) e.onModification(this);
    }
    // The value kind follows the input type: 1 number, 2 date (or date-time), 3 time, 4 currency, 5 duration, else text.
    private WDObjet nouvelleValeur(WDObjet v) {
        switch (typeSaisie) {
            case 1: case 4: return new WDReel(0);
            case 2: return v instanceof WDDateHeure || formatMemorise.contains("HH") ? new WDDateHeure() : new WDDate();
            case 3: return new WDHeure();
            case 5: return new WDDuree();
            default: return new WDChaineU();
        }
    }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_COULEUR: return new WDEntier4(couleurTexte);
            case PROP_COULEURFOND: return new WDEntier4(couleurDeFond);
            case PROP_VISIBLE: return new WDBooleen(visibleChamp);
            case PROP_TITRE: return new WDChaineU(libelleChamp);
            case PROP_NOM: return new WDChaineU(i_3);
            case PROP_VALEURAFFICHEE: return new WDChaineU(getTexteAffiche());
            default: return super.getProp(p);
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_COULEUR: couleurTexte = v.getInt(); break;
            case PROP_COULEURFOND: couleurDeFond = v.getInt(); break;
            case PROP_VISIBLE: visibleChamp = v.getBoolean(); break;
            case PROP_TITRE: setTitre(v.getString()); return;
            default: super.setProp(p, v); return;
        }
        majVue();
    }

    public WDFenetre getFenetre() { return fenetreChamp; }
    public void setFenetre(WDFenetre f) { fenetreChamp = f; }
    public void setFenetreInterne(WDFenetre f) { fenetreChamp = f; }
    public String getLibelle() { return libelleChamp; }
    public void setLibelle(String s) { libelleChamp = s; majVue(); }
    public void setTitre(String s) { setLibelle(s); }
    public boolean isVisible() { return visibleChamp; }

    // As a control of a repeated zone: editable in its rows, edited in place, the zone attributes it carries.
    public String getName() { return i_3; }
    public boolean isChampEditableDansZR() { return true; }
    public View getCompConteneur() { return getVue(); }
    public boolean _isVisible() { return visibleChamp; }
    public boolean isSauverValeurEnFinEditionZR() { return true; }
    public TableColumn getTableColumn() { return null; }
    public FieldEdition getCloneForEdition() { return this; }
    public WDObjet getValeurPropriete(EWDPropriete p) { return getProp(p); }
    public void lierAttributZR(FieldAttribute a) { attributsZR.add(a); }
    public Iterator<FieldAttribute> getIterateurAttributs() { return attributsZR.iterator(); }
    public boolean isReleased() { return false; }

    public void setVisibleInitial(boolean b) { visibleChamp = b; }
    public void setVisible(boolean b) { visibleChamp = b; majVue(); }
    public void setEtat(int e) { }
    public void setCouleur(int c) { couleurTexte = c; }
    public void setCouleurFond(int c) { couleurDeFond = c; }
    public void setTypeSaisie(int t) { typeSaisie = t; }
    public void setFormatMemorise(String f) { formatMemorise = f; }
    public void setMiseABlancSiZero(boolean b) { blancSiZero = b; }
    public void setValeurInitiale(String s) { if (!s.isEmpty()) setValeur(new WDChaineU(s)); }
    public void setLiaisonFichier(String fichier, String rubrique) { liaisonRubrique = rubrique; }
    public String getLiaisonRubrique() { return liaisonRubrique; }
    public void initialiserObjet() { getVue(); }

    // The window's save/restore walk keeps the value aside and puts it back.
    public void sauverValeur() { valeurSauvee = getValeur().getString(); }
    public void restaurerValeur() { if (valeurSauvee != null) setValeur(new WDChaineU(valeurSauvee)); }
    // Events run from the controls' listeners; none runs by its number.
    public void appelPCode(int evenement) { }
    // Plane 0 shows on every plane, another only on its own.
    public void setPlan(int p) { planChamp = p; }
    public void majPlan(int plan) { setVisible(planChamp == 0 || planChamp == plan); }
    public void transfererFocus() {
        View suivante = getVue() == null ? null : getVue().focusSearch(View.FOCUS_FORWARD);
        if (suivante != null) suivante.requestFocus();
    }
    public BaseAttribute getPremierAttribut() { return null; }
    public View getCompPrincipal() { return getVue(); }
    public void addChampListener(ChampListener e) { ecouteurs.add(e); }
    public void release() { ecouteurs.clear(); }
    public WDObjet getTypeSaisie() { return new WDEntier4(typeSaisie); }
    public AutoAdvanceField cloneChampForZR(boolean pourZone, boolean avecValeur) { return creerCellule(!avecValeur); }
    public void terminerInitialisation() { majVue(); }

    // Its place and size in its window or row, in dp; the view is put there (as large as its content when it has no size).
    public void setPositionInitiale(int x, int y) { xChamp = x; yChamp = y; }
    public void setTailleInitiale(int l, int h) { largeurChamp = l; hauteurChamp = h; }
    public int getLargeur() { return largeurChamp; }
    public FrameLayout.LayoutParams getPlacement() {
        float dp = getVue().getResources().getDisplayMetrics().density;
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(largeurChamp > 0 ? Math.round(largeurChamp * dp) : ViewGroup.LayoutParams.WRAP_CONTENT,
                hauteurChamp > 0 ? Math.round(hauteurChamp * dp) : ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(Math.round(xChamp * dp), Math.round(yChamp * dp), 0, 0);
        return p;
    }

    // Style setters: stored nowhere, drawn by nothing.
    public Object creerPolice_GEN(String nom, double taille, int style) { return null; }
    public void setQuid(long q) { }
    public void setChecksum(String s) { }
    public void setBulle(String s) { }
    public void setCurseurSouris(int c) { }
    public void setTailleMin(int l, int h) { }
    public void setTailleMax(int l, int h) { }
    public void setAltitude(int a) { }
    public void setAncrageInitial(int a, int b, int c, int d, int e, int f) { }
    public void setStyleLibelle(int couleur, Object police, int a, int b, int c) { }
    public void setCadreExterieur(l cadre) { }
    public void setCadreExterieur(l cadre, int a, int b, int c, int d) { }
    public void appliquerCadreExterieur(l cadre) { }
    public void appliquerCadreInterne(l cadre) { }
    public void setMenuContextuelSysteme() { }
    public void setMenuContextuel(Object menu) { }
    public void setPresenceLibelle(boolean b) { }
    public void setLettreAppel(int l) { }
    public void setNumTab(int n) { }
    public void setRectCompPrincipal(int x, int y, int l, int h) { }
    public void setRectLibelle(int x, int y, int l, int h) { }
    public void setEllipse(int e) { }
    public void setMasqueAffichage(WDChaine m) { masqueAffichage = m.getString(); }
    public void setMasqueSaisie(WDChaine m) { masqueSaisie = m.getString(); }
    public void setEffacementAutomatique(boolean b) { }
    public void setMotDePasse(boolean b) { }
    public void setVerifieOrthographe(boolean b) { }
    public void setImage(String image) { }
    public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) { }
    public void setImageFond(String image) { }
    public void setImageFond(String image, int a, int b, int c) { }
    public void setImageFond(String image, int a, int b, int c, int d) { }
}
