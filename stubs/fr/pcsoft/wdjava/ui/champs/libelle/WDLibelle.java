// Stand-in for the app's runtime: a label: its caption is its value, shown by a TextView (W0); R0 holds its display mask.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.widget.TextView;
import d.a.a.h.a.l;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    public boolean f0;
    public l i0_2;
    public TextView W0;
    public final Masque R0 = new Masque();

    public static class Masque {
        private String masque = "";
        public void a(String m) { masque = m; }
        public String getMasque() { return masque; }
    }

    @Override public void initialiserObjet() { W0 = (TextView) getVue(); }
    @Override public void setLibelle(String s) { setValeurTexte(s); }
    @Override protected String getMasque() { return R0.getMasque(); }
    // Linked to a global (i0_2): the label shows the global's value.
    @Override public WDObjet getValeur() { return i0_2 != null ? i0_2.a() : super.getValeur(); }
}
