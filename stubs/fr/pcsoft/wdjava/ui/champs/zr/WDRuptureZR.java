// Stand-in for the app's runtime: a break of a repeated zone (passed to the zone renderer's views).
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDRuptureZR { }
