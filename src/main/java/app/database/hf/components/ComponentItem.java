package app.database.hf.components;

import fr.pcsoft.wdjava.core.WDObjet;

/** A component in the registry's list. */
public class ComponentItem extends ComponentAccessor {
    public ComponentItem(String name, WDObjet objet) {
        super(name, objet);
    }

    public boolean isValid() {
        return !objet.isReleased();
    }

    // The text of one member, or of the component itself when no member is named.
    public String getText(String member, boolean displayed) {
        return member.isEmpty() ? getText(displayed) : objet.get(member).getString();
    }
}
