// Stand-in for the app's runtime: a non-fatal error (unchecked, not a WDException: both are caught in turn).
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException {
    public WDErreurNonFatale(String message) { super(message); }
}
