// Stand-in for the app's runtime: the call context; MoiMeme/MaSource/MaFenetre are what the UI stand-in sets, and m() closes a function context.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDContexte {
    private static WDObjet moiMeme, maSource, maFenetre;
    private final WDObjet moiMemeAvant = moiMeme, maSourceAvant = maSource;

    public static WDObjet getMoiMeme() { return moiMeme; }
    public static WDObjet getMaSource() { return maSource; }
    public static WDObjet getMaFenetre() { return maFenetre; }
    public static void setMoiMeme(WDObjet o) { moiMeme = o; }
    public static void setMaSource(WDObjet o) { maSource = o; }
    public static void setMaFenetre(WDObjet o) { maFenetre = o; }
    public static String compact(Object o) { return o == null ? "" : String.valueOf(o); }

    // Closing the context gives back the MoiMeme and MaSource it was opened with.
    public void m() { moiMeme = moiMemeAvant; maSource = maSourceAvant; }
    // The window the context runs in.
    @SuppressWarnings("unchecked")
    public <T> T k() { return (T) maFenetre; }
}
