// Stand-in for the app's runtime: an internal window, given to its controls by setFenetreInterne.
package fr.pcsoft.wdjava.ui.champs.fenetre;

public class WDFenetreInterne extends WDFenetre {
    public WDFenetreInterne getWDFenetreInterneThis() { return this; }
}
