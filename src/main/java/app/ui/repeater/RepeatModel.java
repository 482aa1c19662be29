package app.ui.repeater;

import app.ui.AutoAdvanceField;
import app.ui.RenderingMode;
import app.ui.SelectionModel;

import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.Iterator;

/** A repeated zone as its row views, renderer and editor see it (view indexes from 0). */
public interface RepeatModel {
    SelectionModel getSelectionModel();

    void onItemClick(int index);

    WDAbstractZRRenderer getRenderer();

    void appelPCode(int event);

    int getItemCount();

    RepeatItem getItemAt(int index);

    int convertirIndiceVueVersModele(int index);

    int convertirIndiceModeleVersVue(int index);

    boolean isAvecRupture();

    int getCellHeight();

    AbstractCellEditor getEditor();

    boolean isEditing();

    boolean isInvalidateCacheOnPressed();

    // The zone's controls.
    Iterator<AutoAdvanceField> getChampIterator();

    // Puts the row's values into the control.
    void affecterAttributVersPropChamp(RepeatItem item, AutoAdvanceField champ);

    boolean isCanEditChamp(int index, AutoAdvanceField champ);

    RenderingMode getRenderingMode();

    void redessinerCellule(int index, boolean now);
}
