package app.runtime.core.ui.fields.table.model;

import app.ui.AutoAdvanceField;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

/** A table column the search bar can edit: its control, title, kind of values and the attribute it searches. */
public interface EditableItem {
    AutoAdvanceField getChamp();
    boolean isWithNumericValues();
    String getTitle();
    WDAttributZR getAttibuteForValue();
}
