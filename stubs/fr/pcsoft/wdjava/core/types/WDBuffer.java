// Stand-in for the app's runtime: a byte buffer value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet {
    private byte[] valeur;
    public WDBuffer() { this(new byte[0]); }
    public WDBuffer(byte[] b) { valeur = b == null ? new byte[0] : b; }
    @Override public byte[] getDonneeBinaire() { return valeur; }
    @Override public String getString() { return new String(valeur, StandardCharsets.ISO_8859_1); }
    @Override public void setValeur(WDObjet o) { valeur = o == null ? new byte[0] : o.getDonneeBinaire(); }
}
