// Stand-in for the app's runtime: the shared placeholder a variable holds before it is allocated.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
    public static final WDObjet ref = new WDVarNonAllouee();
}
