// Stand-in for the app's runtime: the launcher activity; shows the splash screen beside the project's class, creates the project named by its enclosing class, starts it and opens the first window.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDAbstractLanceur extends Activity {
    // Filled by the UI stand-in: opens a window from the launcher.
    public interface Ouvreur { void ouvrir(Activity lanceur, WDObjet fenetre); }
    private static Ouvreur ouvreur;
    public static void setOuvreur(Ouvreur o) { ouvreur = o; }
    // The application, known from the launcher's start: the app keeps its files in its directory.
    private static Context application;
    public static Context getContexteApplication() { return application; }

    @Override
    protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        application = getApplicationContext();
        WDProjet projet;
        IWDSplashScreen ecran;
        try {
            Class<?> c = getClass().getEnclosingClass();
            ecran = (IWDSplashScreen) Class.forName(c.getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
            projet = (WDProjet) c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // While the project starts: the splash screen's image on its background colour.
        ImageView vue = new ImageView(this);
        vue.setImageResource(ecran.getIdImageFond());
        vue.setBackgroundColor(WDChamp.couleur(ecran.getCouleurFond()));
        setContentView(vue);
        projet.lancer();
        String nom = projet.getPremiereFenetre();
        if (nom != null && ouvreur != null) ouvreur.ouvrir(this, projet.getFenetre(nom));
    }
}
