// Stand-in for the app's runtime: a duration in milliseconds, with its signed day/hour/minute/second parts.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet implements app.core.types.TemporalValue {
    private long ms;
    public WDDuree() { }
    public WDDuree(long ms) { this.ms = ms; }
    public long getDuree() { return ms; }
    @Override public String getString() { return Long.toString(ms); }
    @Override public long getLong() { return ms; }
    @Override public double getDouble() { return ms; }
    @Override public boolean isNumerique() { return true; }
    @Override public void setValeur(WDObjet o) { WDObjet v = o == null ? null : o.getValeur(); ms = v == null ? 0 : v.getLong(); }
    @Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_ENMINUTES ? nombre(ms / 60000.0) : super.getProp(p); }
    public boolean g() { return ms < 0; }
    public int f() { return (int) (ms / 86400000); }
    public int d() { return (int) (ms / 3600000 % 24); }
    public int h() { return (int) (ms / 60000 % 60); }
    public int j() { return (int) (ms / 1000 % 60); }
    // Hundredths of a second.
    public int e() { return (int) (ms % 1000 / 10); }
}
