// Stand-in for the app's runtime: a 4-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
    private int valeur;
    public WDEntier4() { }
    public WDEntier4(int i) { valeur = i; }
    public WDEntier4(long l) { valeur = (int) l; }
    @Override public String getString() { return Integer.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public boolean isNumerique() { return true; }
    @Override public void setValeur(WDObjet o) { valeur = o == null ? 0 : (int) o.getLong(); }
    @Override public void opInc() { valeur++; }
}
