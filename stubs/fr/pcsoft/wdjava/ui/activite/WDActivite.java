// Stand-in for the app's runtime: the activity showing a window (each window's WDActiviteFenetre); Back closes the window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity {
    public WDFenetre getFenetre() { return null; }

    @Override protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        if (getFenetre() != null) getFenetre().afficher(this);
    }
    @Override public void onBackPressed() {
        if (getFenetre() != null && getFenetre().getActivite() == this) getFenetre().fermer();
        else super.onBackPressed();
    }
}
