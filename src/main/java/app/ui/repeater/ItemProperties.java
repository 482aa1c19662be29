/*
 * Keeps per-row overrides of a control's properties in that row's attribute map, under a key made
 * of the control's name followed by the property. Reads fall back to the control's own value when
 * the row holds none.
 */
package app.ui.repeater;

import app.ui.AutoAdvanceField;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** The properties of one control in one repeater row: the row's own values, else the control's. */
public class ItemProperties {
    public final RepeaterContext context;
    public final AutoAdvanceField field;
    public final int position;

    public ItemProperties(RepeaterContext context, AutoAdvanceField field, int position) {
        this.context = context;
        this.field = field;
        this.position = position;
    }

    public RepeaterRow getRow() {
        return context.rows.get(position);
    }

    public void setProperty(EWDPropriete prop, WDObjet valeur) {
        getRow().setAttribute(field.getName() + prop, valeur);
    }

    public WDObjet getProperty(EWDPropriete prop) {
        Object valeur = getRow().getAttribute(field.getName() + prop);
        // A null stored under the key counts as no override, the same as a missing key.
        return valeur != null ? (WDObjet) valeur : field.getProp(prop);
    }
}
