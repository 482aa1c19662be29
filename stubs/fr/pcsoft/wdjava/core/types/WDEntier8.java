// Stand-in for the app's runtime: an 8-byte integer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
    private long valeur;
    public WDEntier8(long l) { valeur = l; }
    @Override public String getString() { return Long.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public boolean isNumerique() { return true; }
    @Override public void setValeur(WDObjet o) { valeur = o == null ? 0 : o.getLong(); }
}
