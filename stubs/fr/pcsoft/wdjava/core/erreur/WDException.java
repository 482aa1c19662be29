// Stand-in for the app's runtime: a fatal error raised by the runtime (unchecked).
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    public WDException(String message) { super(message); }
}
