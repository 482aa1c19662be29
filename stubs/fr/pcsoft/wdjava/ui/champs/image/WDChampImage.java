// Stand-in for the app's runtime: an image control (c1 names the image): a view showing its caption on the drawable the project registers for the image, in a row's cells too; a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.image;

import app.filter.control.animation.AnimationControl;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import framework.runtime.core.ui.images.ImageResources;

public class WDChampImage extends WDChamp implements AnimationControl {
    public boolean C0;
    public String c1 = "";
    public int d1;

    @Override public String getTexteAffiche() { return getLibelle(); }
    @Override public void majVue() { super.majVue(); afficherImage(this); }
    @Override public WDChamp creerCellule(boolean vide) {
        WDChamp c = super.creerCellule(vide);
        afficherImage(c);
        return c;
    }
    // The project registers its drawables under the image's path in upper case.
    private void afficherImage(WDChamp c) {
        Integer id = ImageResources.ids.get(c1.toUpperCase());
        if (id != null && c.getVue() != null) c.getVue().setBackgroundResource(id);
    }
    public void setAnimationInitiale(boolean b) { }
    public void setParamAnimationImage(String parametre, int valeur) { }
    public void setChargementEnTacheDeFond(boolean b) { }
    public void setOrientationExif(boolean b) { }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
    public void setParamImage(int a, int b, boolean c, int d) { }
    public void setSymetrie(int s) { }
    public void setZoneClicage(boolean b) { }
}
