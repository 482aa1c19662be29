package app.database.hf.components;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import java.util.ArrayList;
import java.util.List;

/** The components loaded so far, by name and by 1-based index; the selected one is the current one. */
public class ComponentRegistry {
    public static final List<ComponentItem> items = new ArrayList<>();
    public static ComponentItem selectedItem;

    public static ComponentItem getItem(int index) {
        return index >= 1 && index <= items.size() ? items.get(index - 1) : null;
    }

    // Loads the project's object of that name on first use; a missing one is an error when it must exist.
    public static ComponentAccessor find(String name, boolean mustExist) {
        for (ComponentItem item : items) {
            if (item.name.equalsIgnoreCase(name)) return item;
        }
        WDObjet objet = WDIndirection.get2(name, 0);
        if (objet == null) {
            if (mustExist) throw new WDException("Composant inconnu : " + name);
            return null;
        }
        ComponentItem item = new ComponentItem(name, objet);
        items.add(item);
        return item;
    }

    public static ComponentAccessor getCurrent(boolean mustExist) {
        if (selectedItem == null && mustExist) throw new WDException("Aucun composant sélectionné");
        return selectedItem;
    }

    // A component of this app has no procedure to run by name.
    public static boolean invoke(ComponentAccessor component, String procedure, String parameter) {
        return false;
    }

    public static boolean invokeWithArgs(ComponentAccessor component, String procedure, WDObjet[] args) {
        return false;
    }

    public static void remove(String name) {
        items.removeIf(item -> item.name.equalsIgnoreCase(name));
        if (selectedItem != null && !items.contains(selectedItem)) selectedItem = null;
    }

    public static void clear() {
        items.clear();
        selectedItem = null;
    }
}
