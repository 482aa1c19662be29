// Stand-in for the app's runtime: a text value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaine extends WDObjet {
    private String valeur;
    public WDChaine() { this(""); }
    public WDChaine(String s) { valeur = s == null ? "" : s; }
    public static WDChaine c() { return new WDChaine(); }
    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet o) { valeur = o == null ? "" : o.getString(); }
    // 1-based positions, both ends included.
    public WDObjet extraireSousChaine(int debut, int fin) {
        int n = valeur.length(), a = Math.max(debut, 1) - 1, b = Math.min(fin, n);
        return new WDChaine(a < b ? valeur.substring(a, b) : "");
    }
}
