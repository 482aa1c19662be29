package app.eval;

import fr.pcsoft.wdjava.core.WDObjet;

/** Compares values and calls a procedure held by a value. */
public class Evaluator {
    // -1, 0 or 1 as left is lower than, equal to or greater than right.
    public static int compare(WDObjet left, WDObjet right, boolean b1, boolean b2, boolean b3) {
        return left.opInf(right) ? -1 : left.opEgal(right, 0) ? 0 : 1;
    }

    // The app declares no procedure that a value can call.
    public static WDObjet call(WDObjet procedure, int index, WDObjet parameter, int flags) throws EvaluationException {
        throw new EvaluationException("Pas de procédure " + procedure.getString());
    }
}
