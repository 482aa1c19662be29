// Stand-in for the app's runtime: makes the frames (borders, image frames) the style setters take; nothing draws them.
package fr.pcsoft.wdjava.ui.cadre;

import d.a.a.b0.h.c_2;
import d.a.a.b0.h.l;

public class WDCadreFactory {
    public static l creerCadre_GEN(String image, int couleur, int a, int b) { return new c_2(couleur); }
    public static l creerCadre_GEN(int type, int couleur, int couleurSurvol, int couleurFond, double a, double b) { return new l(); }
    public static l creerCadre_GEN(int type, int couleur, int couleurSurvol, int couleurFond, double a, double b, int c, int d) { return new l(); }
}
