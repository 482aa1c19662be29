package app.database.hf.components;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/** A loaded component: a named object of the project, read and changed through its properties. */
public class ComponentAccessor {
    public final String name;
    public final WDObjet objet;

    public ComponentAccessor(String name, WDObjet objet) {
        this.name = name;
        this.objet = objet;
    }

    public String getName() {
        return name;
    }

    public WDObjet getProperty(EWDPropriete property) {
        return objet.getProp(property);
    }

    public void setProperty(EWDPropriete property, String value) {
        objet.setProp(property, value);
    }

    public void resetProperty(EWDPropriete property) {
        objet.setProp(property, new WDChaine());
    }

    public String getText(boolean displayed) {
        return objet.getString();
    }

    public String getFullText(boolean displayed, boolean withName) {
        return getText(displayed);
    }

    public boolean isLoaded() {
        return ComponentRegistry.items.contains(this);
    }

    public void activate() {
        objet.setProp(EWDPropriete.PROP_VISIBLE, true);
    }

    public void hide() {
        objet.setProp(EWDPropriete.PROP_VISIBLE, false);
    }

    public void reset() {
        objet.setValeur(new WDChaine());
    }

    // A component of this app has no code of its own to run, refresh or validate.
    public void run(WDObjet[] args) {
    }

    public void refresh() {
    }

    public void validate() {
    }
}
