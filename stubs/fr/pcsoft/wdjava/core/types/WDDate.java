// Stand-in for the app's runtime: a date value, text AAAAMMJJ, integer a day count; new dates are today; its parts read, write and move.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Locale;

public class WDDate extends WDObjet implements app.core.types.TemporalValue {
    private int annee, mois, jour;
    private boolean vide;

    public WDDate() { fixer(LocalDate.now()); }
    public WDDate(String s) { setValeur(s); }
    public WDDate(WDObjet o) { setValeur(o); }

    void fixer(LocalDate d) { annee = d.getYear(); mois = d.getMonthValue(); jour = d.getDayOfMonth(); vide = false; }
    // Out-of-range parts (day 31 in a 30-day month) carry over, as moving a part does.
    LocalDate local() { return LocalDate.of(annee, 1, 1).plusMonths(mois - 1).plusDays(jour - 1); }

    @Override public String getString() { return vide ? "" : String.format("%04d%02d%02d", annee, mois, jour); }
    @Override public int getInt() { return vide ? 0 : (int) local().toEpochDay(); }
    @Override public void setValeur(WDObjet o) {
        WDObjet v = o == null ? null : o.getValeur();
        if (v instanceof WDDate) { WDDate d = (WDDate) v; annee = d.annee; mois = d.mois; jour = d.jour; vide = d.vide; }
        else if (v instanceof WDDateHeure) setValeur(((WDDateHeure) v).getPartieDate());
        else setValeur(v == null ? "" : v.getString());
    }
    @Override public void setValeur(String s) {
        s = s == null ? "" : s.replaceAll("[^0-9]", "");
        vide = s.length() < 8;
        annee = vide ? 0 : Integer.parseInt(s.substring(0, 4));
        mois = vide ? 0 : Integer.parseInt(s.substring(4, 6));
        jour = vide ? 0 : Integer.parseInt(s.substring(6, 8));
    }

    @Override public WDObjet getProp(EWDPropriete p) {
        switch (p) {
            case PROP_JOUR: return new WDEntier4(jour);
            case PROP_MOIS: return new WDEntier4(mois);
            case PROP_ANNEE: return new WDEntier4(annee);
            default: return super.getProp(p);
        }
    }
    @Override public void setProp(EWDPropriete p, WDObjet v) {
        switch (p) {
            case PROP_JOUR: jour = v.getInt(); break;
            case PROP_MOIS: mois = v.getInt(); break;
            case PROP_ANNEE: annee = v.getInt(); break;
            default: super.setProp(p, v);
        }
    }
    @Override public void opIncProp(EWDPropriete p, WDObjet n) { deplacer(p, n == null ? 1 : n.getInt()); }
    @Override public void opDecProp(EWDPropriete p, WDObjet n) { deplacer(p, n == null ? -1 : -n.getInt()); }
    private void deplacer(EWDPropriete p, int n) {
        LocalDate d = LocalDate.of(annee, mois, 1);
        d = d.plusDays(Math.min(jour, d.lengthOfMonth()) - 1);
        fixer(p == EWDPropriete.PROP_ANNEE ? d.plusYears(n) : p == EWDPropriete.PROP_MOIS ? d.plusMonths(n) : local().plusDays(n));
    }

    // Date + number of days gives a date; date - date gives the number of days.
    @Override public WDObjet opPlus(WDObjet o) {
        WDObjet b = o.getValeur();
        if (vide || !b.isNumerique()) return super.opPlus(o);
        WDDate r = new WDDate(); r.fixer(local().plusDays(b.getLong())); return r;
    }
    @Override public WDObjet opMoins(WDObjet o) {
        WDObjet b = o.getValeur();
        if (b instanceof WDDate) return new WDEntier8(((WDDate) b).local().until(local(), java.time.temporal.ChronoUnit.DAYS));
        if (vide || !b.isNumerique()) return super.opMoins(o);
        WDDate r = new WDDate(); r.fixer(local().minusDays(b.getLong())); return r;
    }

    public void setAnnee(int a) { annee = a; vide = false; }
    public void setMois(int m) { mois = m; vide = false; }
    // Kept within the month: day 31 gives the month's last day.
    public void setJour(int j) { k(mois >= 1 && mois <= 12 ? Math.min(j, YearMonth.of(annee, mois).lengthOfMonth()) : j); }
    public void c(int a) { setAnnee(a); }
    public void j(int m) { setMois(m); }
    public void k(int j) { jour = j; vide = false; }
    public void a(boolean b) { }
    public boolean u() { return !vide; }

    public String l() { return String.format("%04d", annee); }
    public String k() { return String.format("%02d", mois); }
    public int t() { return mois; }
    public String Z() { return String.format("%02d", jour); }
    public int q() { return jour; }
    // Day of the week, 1 = Monday.
    public int h() { return local().getDayOfWeek().getValue(); }
    public String v() { return local().getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.FRENCH); }
    public String d() { return v().substring(0, 3); }
    public String o() { return local().getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH); }
    public String j() { return o().substring(0, 3); }
}
