/*
 * Every overload ends in the one-argument create, which returns a new WDContexte on each call. The
 * function name, flags and booleans do not change what is built, so each caller gets its own
 * context to close.
 */
package app.core.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

/** Opens the context of an app function; the caller closes it with m(). */
public class ContextFactory {
    public static WDContexte create(String function) {
        return new WDContexte();
    }

    public static WDContexte create(String function, int flags) {
        return create(function);
    }

    public static WDContexte create(String function, boolean b1, boolean b2) {
        return create(function);
    }

    public static WDContexte enter(String function) {
        return create(function);
    }

    public static WDContexte enter(String function, int flags) {
        return create(function);
    }

    public static WDContexte enterFunction(String function, int flags) {
        return create(function);
    }
}
