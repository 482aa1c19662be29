// Stand-in for the app's runtime: a date-time value, text AAAAMMJJHHMMSS (CCC when it has milliseconds); new ones are now.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class WDDateHeure extends WDObjet implements app.core.types.TemporalValue {
    private final WDDate date = new WDDate();
    private final WDHeure heure = new WDHeure();

    public WDDateHeure() { fixer(LocalDateTime.now()); }
    public WDDateHeure(String s) { setValeur(s); }

    private void fixer(LocalDateTime t) { date.fixer(t.toLocalDate()); heure.fixer(t.toLocalTime()); }
    private LocalDateTime local() { return date.local().atStartOfDay().plusNanos(heure.enMillis() * 1000000); }

    @Override public String getString() {
        if (!date.u()) return "";
        String h = heure.g() ? heure.getString() : "000000";
        return date.getString() + h.substring(0, Math.min(6, h.length())) + (h.length() > 6 ? heure.p() : "");
    }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v instanceof WDDateHeure) setValeur(v.getString());
        else if (v instanceof WDDate) { date.setValeur(v); heure.setValeur("000000"); }
        else setValeur(v == null ? "" : v.getString());
    }
    @Override public void setValeur(String s) {
        s = s == null ? "" : s.replaceAll("[^0-9]", "");
        date.setValeur(s);
        heure.setValeur(s.length() > 8 ? s.substring(8) : "000000");
    }

    public WDDate getPartieDate() { WDDate d = new WDDate(); d.setValeur(date); return d; }
    public WDHeure getPartieHeure() { WDHeure h = new WDHeure(); h.setValeur(heure); return h; }
    public boolean j() { return date.u(); }
    public int e() { return Integer.parseInt(date.l()); }
    public int w() { return date.t(); }
    public int x() { return date.q(); }
    // Day number (days since 1970-01-01) and day of the week (1 = Monday).
    public int b0() { return (int) date.local().toEpochDay(); }
    public int a0() { return date.h(); }
    // Milliseconds since 1970-01-01, the parts read as UTC.
    public long a() { return local().toInstant(ZoneOffset.UTC).toEpochMilli(); }
    public long q() { return a(); }
    public int c(WDDateHeure autre) { return Long.compare(a(), autre.a()); }
    // Shifts by a number of milliseconds.
    public void w(int decalage) { fixer(local().plusNanos(decalage * 1000000L)); }
}
