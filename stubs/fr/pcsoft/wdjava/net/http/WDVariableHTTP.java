// Stand-in for the app's runtime: holds the HTTP option variable the app sets.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVariableHTTP {
    public static WDObjet a;
}
