package app.ui;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** The copy of a control being edited in a zone row. */
public interface FieldEdition {
    WDObjet getValeurPropriete(EWDPropriete propriete);
}
