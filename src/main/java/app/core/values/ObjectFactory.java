package app.core.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;

/** Makes the values the app's functions answer. */
public class ObjectFactory {
    public static final int DATE = 24;

    public static WDChaine createString(String text) {
        return new WDChaine(text);
    }

    // A new value of the given type; the functions ask only for dates.
    public static WDObjet create(int type) {
        if (type != DATE) {
            throw new IllegalArgumentException("type " + type);
        }
        return new WDDate();
    }
}
