// Stand-in for the app's runtime: a Unicode text value.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine {
    public WDChaineU() { super(); }
    public WDChaineU(String s) { super(s); }
}
