package app.ui.repeater;

import fr.pcsoft.wdjava.core.WDObjet;

/** A row of a repeated zone. getMetaProperty(10) is its own height (null: the zone's). */
public interface RepeatItem {
    void setAttributeValue(int attribut, WDObjet valeur);

    boolean isVisible();

    Object getMetaProperty(int key);
}
