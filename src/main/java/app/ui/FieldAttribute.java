package app.ui;

import fr.pcsoft.wdjava.core.EWDPropriete;

/** An attribute of a zone control: the property it carries and its rank among the zone's attributes. */
public interface FieldAttribute {
    EWDPropriete getProprieteAssocie();

    int getIndiceAttribut();
}
