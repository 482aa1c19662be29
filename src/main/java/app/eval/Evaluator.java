package app.eval;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Compares values and calls a procedure held by a value. */
public class Evaluator {
    // -1, 0 or 1 as left is lower than, equal to or greater than right.
    public static int compare(WDObjet left, WDObjet right, boolean b1, boolean b2, boolean b3) {
        return left.opInf(right) ? -1 : left.opEgal(right, 0) ? 0 : 1;
    }

    // Runs the project's global procedure of that name (fWD_ and the name, in a collection the
    // project registered) with the parameter, and answers its result.
    public static WDObjet call(WDObjet procedure, int index, WDObjet parameter, int flags) throws EvaluationException {
        for (Object collection : WDProjet.getInstance().getCollectionsProcedures()) {
            for (Method method : collection.getClass().getMethods()) {
                if (method.getName().equalsIgnoreCase("fWD_" + procedure.getString()) && method.getParameterCount() == 1) {
                    try {
                        return (WDObjet) method.invoke(collection, parameter);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new EvaluationException("Pas de procédure " + procedure.getString());
    }
}
