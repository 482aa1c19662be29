// Stand-in for the app's runtime: an image control (c1 names the image): a view showing its caption; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.image;

import app.filter.control.animation.AnimationControl;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp implements AnimationControl {
    public boolean C0;
    public String c1 = "";
    public int d1;

    @Override public String getTexteAffiche() { return getLibelle(); }
    public void setAnimationInitiale(boolean b) { }
    public void setParamAnimationImage(String parametre, int valeur) { }
    public void setChargementEnTacheDeFond(boolean b) { }
    public void setOrientationExif(boolean b) { }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
    public void setParamImage(int a, int b, boolean c, int d) { }
    public void setSymetrie(int s) { }
    public void setZoneClicage(boolean b) { }
}
