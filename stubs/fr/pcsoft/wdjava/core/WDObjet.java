// Stand-in for the app's runtime: base of every value, control and window; converts through the value's text and computes the operators.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

public class WDObjet {
    // A control or window answers its value object here; a value answers itself.
    public WDObjet getValeur() { return this; }
    public String getString() { WDObjet v = getValeur(); return v == this ? "" : v.getString(); }
    public double getDouble() { Double x = nombre(getString()); return x == null ? 0 : x; }
    public long getLong() { return (long) getDouble(); }
    public int getInt() { return (int) getLong(); }
    public boolean getBoolean() {
        String s = getString().trim();
        Double x = nombre(s);
        return x != null ? x != 0 : s.equalsIgnoreCase("vrai") || s.equalsIgnoreCase("true");
    }
    public BigDecimal getBigDecimal() { return BigDecimal.valueOf(getDouble()); }
    public BigDecimal getCurrency() { return getBigDecimal(); }
    public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
    public boolean isNumerique() { WDObjet v = getValeur(); return v != this && v.isNumerique(); }
    public boolean isValeurNull() { return false; }
    public boolean isMemoBinaire() { return false; }
    public boolean isReleased() { return false; }
    public <T> T checkType(Class<T> c) {
        Object o = c.isInstance(this) ? this : getValeur();
        return c.isInstance(o) ? c.cast(o) : null;
    }

    public WDObjet get(String nom) { throw new WDException("Pas de membre " + nom); }
    // A table or zone answers its row here (itself: the current row).
    public WDObjet get(WDObjet element) { return get(element.getString()); }
    public WDObjet getProp(EWDPropriete p) {
        if (p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_VALEURAFFICHEE || p == EWDPropriete.PROP_CONTENU) return getValeur();
        throw new WDException("Propriété " + p + " inconnue");
    }
    public void setProp(EWDPropriete p, WDObjet v) {
        if (p == EWDPropriete.PROP_VALEUR || p == EWDPropriete.PROP_VALEURAFFICHEE || p == EWDPropriete.PROP_CONTENU) setValeur(v);
    }
    public void setProp(EWDPropriete p, int v) { setProp(p, new WDEntier4(v)); }
    public void setProp(EWDPropriete p, boolean v) { setProp(p, new WDBooleen(v)); }
    public void setProp(EWDPropriete p, String v) { setProp(p, new WDChaine(v)); }

    public void setValeur(WDObjet o) { WDObjet v = getValeur(); if (v != this) v.setValeur(o); }
    public void setValeur(String s) { setValeur(new WDChaine(s)); }
    public void setValeur(int i) { setValeur(new WDEntier4(i)); }

    public WDObjet opPlus(WDObjet o) {
        WDObjet a = getValeur(), b = o.getValeur();
        if (a != this) return a.opPlus(b);
        if (isNumerique() && b.isNumerique()) return nombre(getDouble() + b.getDouble());
        return new WDChaine(getString() + b.getString());
    }
    public WDObjet opPlus(String s) { return opPlus(new WDChaine(s)); }
    public WDObjet opMoins(WDObjet o) {
        WDObjet a = getValeur();
        return a != this ? a.opMoins(o.getValeur()) : nombre(getDouble() - o.getValeur().getDouble());
    }
    public WDObjet opMoins(int i) { return opMoins(new WDEntier4(i)); }
    public void opInc() { setValeur(opPlus(new WDEntier4(1))); }
    public void opIncProp(EWDPropriete p, WDObjet n) { setProp(p, getProp(p).opPlus(n == null ? new WDEntier4(1) : n)); }
    public void opDecProp(EWDPropriete p, WDObjet n) { setProp(p, getProp(p).opMoins(n == null ? new WDEntier4(1) : n)); }

    public boolean opEgal(WDObjet o, int options) { return comparer(o) == 0; }
    public boolean opEgal(String s, int options) { return comparer(new WDChaine(s)) == 0; }
    public boolean opEgal(int i, int options) { return comparer(new WDEntier4(i)) == 0; }
    public boolean opEgal(boolean b, int options) { return getBoolean() == b; }
    public boolean opDiff(String s) { return !opEgal(s, 0); }
    public boolean opSup(WDObjet o) { return comparer(o) > 0; }
    public boolean opSup(int i) { return comparer(new WDEntier4(i)) > 0; }
    public boolean opInf(WDObjet o) { return comparer(o) < 0; }
    public boolean opInfEgal(int i) { return comparer(new WDEntier4(i)) <= 0; }

    // Numeric when both sides are numbers (or text reading as one), else by text.
    private int comparer(WDObjet o) {
        WDObjet a = getValeur(), b = o.getValeur();
        Double x = a.isNumerique() ? (Double) a.getDouble() : nombre(a.getString());
        Double y = b.isNumerique() ? (Double) b.getDouble() : nombre(b.getString());
        return x != null && y != null ? Double.compare(x, y) : a.getString().compareTo(b.getString());
    }

    protected static Double nombre(String s) {
        s = s.trim().replace(',', '.');
        return s.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)") ? Double.valueOf(s) : null;
    }
    protected static WDObjet nombre(double x) {
        return x == Math.rint(x) && Math.abs(x) < 9e15 ? new WDEntier8((long) x) : new WDReel(x);
    }
}
