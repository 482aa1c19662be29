// Stand-in for the app's runtime: a label: its caption is its value, shown by a TextView (W0); R0 holds its display mask.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    public boolean f0;
    public Object i0_2;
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
}
