package app.core.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Makes values: the app's functions through the static members, a factory of one kind of value through create(). */
public interface ObjectFactory {
    int DATE = 24;

    WDObjet create();

    static WDChaine createString(String text) {
        return new WDChaine(text);
    }

    static WDObjet ofInt(int value) {
        return new WDEntier4(value);
    }

    // A new value of the given type; the functions ask only for dates.
    static WDObjet create(int type) {
        if (type != DATE) {
            throw new IllegalArgumentException("type " + type);
        }
        return new WDDate();
    }
}
