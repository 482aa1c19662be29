// Stand-in for the app's runtime: a time value, text HHMMSS (CC when it has hundredths); new times are now; time - time gives a WDDuree.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalTime;

public class WDHeure extends WDObjet implements app.core.types.TemporalValue {
    private int heure, minute, seconde, milli;
    private String marqueur = "";
    private boolean vide;

    public WDHeure() { fixer(LocalTime.now()); }
    public WDHeure(String s) { setValeur(s); }
    public WDHeure(WDObjet o) { setValeur(o); }

    void fixer(LocalTime t) { heure = t.getHour(); minute = t.getMinute(); seconde = t.getSecond(); milli = t.getNano() / 1000000; vide = false; }
    long enMillis() { return ((heure * 60L + minute) * 60 + seconde) * 1000 + milli; }

    @Override public String getString() {
        return vide ? "" : String.format("%02d%02d%02d", heure, minute, seconde) + (milli == 0 ? "" : String.format("%02d", milli / 10));
    }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v instanceof WDHeure) { WDHeure h = (WDHeure) v; heure = h.heure; minute = h.minute; seconde = h.seconde; milli = h.milli; vide = h.vide; }
        else if (v instanceof WDDateHeure) setValeur(((WDDateHeure) v).getPartieHeure());
        else setValeur(v == null ? "" : v.getString());
    }
    @Override public void setValeur(String s) {
        s = s == null ? "" : s.replaceAll("[^0-9]", "");
        vide = s.length() < 4;
        if (vide) { heure = minute = seconde = milli = 0; return; }
        heure = Integer.parseInt(s.substring(0, 2));
        minute = Integer.parseInt(s.substring(2, 4));
        seconde = s.length() >= 6 ? Integer.parseInt(s.substring(4, 6)) : 0;
        String c = s.length() > 6 ? s.substring(6, Math.min(9, s.length())) : "0";
        milli = Integer.parseInt(c) * (c.length() == 2 ? 10 : c.length() == 1 ? 100 : 1);
    }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_HEURE: return new WDEntier4(heure);
            case PROP_MINUTE: return new WDEntier4(minute);
            case PROP_SECONDE: return new WDEntier4(seconde);
            case PROP_MILLISECONDE: return new WDEntier4(milli);
            default: return super.getProp(p);
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_HEURE: heure = v.getInt(); break;
            case PROP_MINUTE: minute = v.getInt(); break;
            case PROP_SECONDE: seconde = v.getInt(); break;
            case PROP_MILLISECONDE: milli = v.getInt(); break;
            default: super.setProp(p, v);
        }
    }
    @Override public WDObjet opMoins(WDObjet o) {
        WDObjet b = o.getValeur();
        return b instanceof WDHeure ? new WDDuree(enMillis() - ((WDHeure) b).enMillis()) : super.opMoins(o);
    }

    public void a(int h) { heure = h; vide = false; }
    public void e(int m) { minute = m; vide = false; }
    public void j(int s) { seconde = s; vide = false; }
    public void p(int ms) { milli = ms; vide = false; }
    // AM/PM marker kept as given.
    public void g(String m) { marqueur = m == null ? "" : m; }
    public String c() { return marqueur; }
    public boolean g() { return !vide; }
    public int l() { return heure; }
    public String a0() { return String.format("%02d", heure); }
    public String e() { return String.format("%02d", minute); }
    public String v() { return String.format("%02d", seconde); }
    public String p() { return String.format("%03d", milli); }
}
