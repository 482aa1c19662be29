// Stand-in for the app's runtime: a button: a Button view showing its caption; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import d.a.a.b0.h.l;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Only the caption is shown: the style, image, alignment and type setters here ignore their
 * arguments, unlike the runtime.
 */
public class WDBouton extends WDChamp {
    public boolean a1;

    @Override protected View creerVue(Context c) { return new Button(c); }
    @Override public String getTexteAffiche() { return getLibelle(); }
    public void setCadreEnfonce(l cadre) { }
    public void setCadreSurvol(l cadre) { }
    public void setImageEtat(int e) { }
    public void setImageFond9Images(int a, int b, int c, int d) { }
    public void setImageFondEtat(int e) { }
    public void setLibelleHAlign(int a) { }
    public void setLibelleVAlign(int a) { }
    public void setStyleLibelleEnfonce(int couleur) { }
    public void setStyleLibelleRepos(int couleur, Object police, int a, int b) { }
    public void setStyleLibelleSurvol(int couleur) { }
    public void setTypeBouton(int t) { }
}
