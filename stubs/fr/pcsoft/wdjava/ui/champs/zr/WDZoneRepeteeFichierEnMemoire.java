// Stand-in for the app's runtime: a repeated zone filled from its query's result (setSourceRemplissage), read once the window code has run the query.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee {
    public int G1;
    public boolean m1;
}
