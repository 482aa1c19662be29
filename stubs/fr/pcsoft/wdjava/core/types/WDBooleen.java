// Stand-in for the app's runtime: a boolean value ("1"/"0" as text).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
    public static final Object f = Boolean.FALSE;
    private boolean valeur;
    public WDBooleen() { }
    public WDBooleen(boolean b) { valeur = b; }
    @Override public String getString() { return valeur ? "1" : "0"; }
    @Override public boolean getBoolean() { return valeur; }
    @Override public double getDouble() { return valeur ? 1 : 0; }
    @Override public void setValeur(WDObjet o) { valeur = o != null && o.getBoolean(); }
}
