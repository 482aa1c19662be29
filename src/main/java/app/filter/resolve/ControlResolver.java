package app.filter.resolve;

import app.core.errors.ResolveException;
import app.core.errors.WrongTypeException;
import app.filter.display.window.WindowSession;
import fr.pcsoft.wdjava.core.WDObjet;

/** Finds the control or window a function is given, as the kind the function works on. */
public class ControlResolver {
    public static <T> T resolve(WDObjet object, Class<T> kind) {
        if (object == null) {
            throw new ResolveException("Aucun champ");
        }
        T found = object.checkType(kind);
        if (found == null) {
            throw new WrongTypeException(object.getClass().getSimpleName() + " n'est pas un " + kind.getSimpleName());
        }
        return found;
    }

    public static WindowSession resolve(WDObjet window, boolean b1, boolean b2) {
        return resolve(window, WindowSession.class);
    }
}
