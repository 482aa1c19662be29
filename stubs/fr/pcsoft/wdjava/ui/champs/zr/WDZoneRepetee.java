// Stand-in for the app's runtime: a repeated zone: rows of its controls' values (filled by code, or by its query in WDZoneRepeteeFichierEnMemoire).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.view.MotionEvent;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDZoneRepetee extends WDChampLignes {
    public static boolean a(WDZoneRepetee zone, MotionEvent e) { return false; }
    public void ajouterAttributZR(WDAttributZR a) {
        a.setZone(this, attributs.size());
        attributs.add(a);
    }
    public void ajouterChamp(String nom, WDChamp champ) { ajouterModele(nom, champ); }
    public void creerAttributAuto() { }
    public <T> T getGestureControler() { return null; }
    public void setCouleurCellule(int a, int b, int c, int d, int e) { }
    public void setDeplacementParDnd(int mode) { }
    public void setParamAffichage(int a, int b, int c, int d, int e) { }
    public void setScrollRapide(boolean b, Object o) { }
    public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { }
}
