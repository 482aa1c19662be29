// Stand-in for the app's runtime: records the last error's text, which ErreurInfo-style calls read back; a(Throwable) and a(int, String[]) then raise it as a WDException.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDErreurManager {
    private static String derniere = "";
    public static void a(String message) { derniere = message == null ? "" : message; }
    public static void a(Throwable t) { b(t); throw new WDException(derniere); }
    public static void b(Throwable t) { a(t.getMessage()); }
    public static void reportError(String message) { a(message); }
    public static void a(int code, String[] messages) { a(String.join("\n", messages)); throw new WDException(derniere); }
    public static String a(WDContexte contexte, int option) { return derniere; }
}
