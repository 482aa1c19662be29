// Stand-in for the app's runtime: a real number value, written without trailing zeros.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.math.BigDecimal;

public class WDReel extends WDObjet {
    private double valeur;
    public WDReel(double x) { valeur = x; }
    @Override public String getString() { return BigDecimal.valueOf(valeur).stripTrailingZeros().toPlainString(); }
    @Override public double getDouble() { return valeur; }
    @Override public boolean isNumerique() { return true; }
    @Override public void setValeur(WDObjet o) { valeur = o == null ? 0 : o.getDouble(); }
}
