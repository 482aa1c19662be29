package app.runtime.core.ui.fields.repeat;

import fr.pcsoft.wdjava.core.WDObjet;

/** A row of a table or repeated zone. */
public interface RepeaterItem {
    WDObjet getCell(int index);
}
