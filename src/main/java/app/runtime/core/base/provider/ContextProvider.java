/*
 * A source of Context objects, through its single factory method.
 */
package app.runtime.core.base.provider;

public interface ContextProvider {
    Context createContext();
}
