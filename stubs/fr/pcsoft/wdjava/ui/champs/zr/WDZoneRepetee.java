// Stand-in for the app's runtime: a repeated zone: rows of its controls' values (filled by code, or by its query in WDZoneRepeteeFichierEnMemoire).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.view.MotionEvent;
import android.view.ViewGroup;
import app.cell.CellCanvas;
import app.ui.AutoAdvanceField;
import app.ui.RenderingMode;
import app.ui.SelectionModel;
import app.ui.repeater.AbstractCellEditor;
import app.ui.repeater.FieldCellEditor;
import app.ui.repeater.RepeatItem;
import app.ui.repeater.RepeatModel;
import app.ui.repeater.RepetitionRenderer;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Display settings are not applied here: the cell-colour, drag-and-drop, fast-scroll and swipe
 * setters ignore their arguments and getGestureControler gives null, unlike the runtime, which
 * applies them.
 */
public class WDZoneRepetee extends WDChampLignes implements RepeatModel {
    private final SelectionModel selectionModel = new SelectionModel();
    private RepetitionRenderer renderer;
    private FieldCellEditor editeur;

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
    public void setParamAffichage(int a, int b, int c, int d, int hauteur) { hauteurLigne = hauteur; }
    public void setScrollRapide(boolean b, Object o) { }
    public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) { }

    // As the app's zone model (view index = row - 1): its rows drawn by the app's renderer, each cached in a bitmap, one in-row editor.
    public SelectionModel getSelectionModel() { return selectionModel; }
    public void onItemClick(int i) { selectionModel.selectRange(i, i); selectionner(i + 1); }
    public RepetitionRenderer getRenderer() {
        if (renderer == null) renderer = new RepetitionRenderer(this, getContexteAndroid(), getRenderingMode() == RenderingMode.CACHED);
        return renderer;
    }
    public RenderingMode getRenderingMode() { return RenderingMode.CACHED; }
    public RepeatItem getItemAt(int i) { return (RepeatItem) get(new WDEntier4(i + 1)); }
    public int convertirIndiceVueVersModele(int i) { return i; }
    public int convertirIndiceModeleVersVue(int i) { return i; }
    public boolean isAvecRupture() { return false; }
    public int getCellHeight() { return ViewGroup.LayoutParams.WRAP_CONTENT; }
    public AbstractCellEditor getEditor() {
        if (editeur == null) editeur = new FieldCellEditor(this, getContexteAndroid());
        return editeur;
    }
    public boolean isEditing() { return editeur != null && editeur.hasIndex(); }
    public boolean isInvalidateCacheOnPressed() { return false; }
    public Iterator<AutoAdvanceField> getChampIterator() { return new ArrayList<AutoAdvanceField>(modeles.values()).iterator(); }
    // The control takes the value of its cell in that row.
    public void affecterAttributVersPropChamp(RepeatItem ligne, AutoAdvanceField champ) { ((WDChamp) champ).setValeur(((Ligne) ligne).get(champ.getName())); }
    public boolean isCanEditChamp(int i, AutoAdvanceField champ) { return true; }
    // The row's cached bitmap is drawn again.
    public void redessinerCellule(int i, boolean maintenant) {
        CellCanvas cellule = renderer == null || renderer.cellCache == null ? null : renderer.cellCache.getCell(i);
        if (cellule != null) cellule.drawn = false;
        if (getVue() != null) getVue().invalidate();
    }
}
