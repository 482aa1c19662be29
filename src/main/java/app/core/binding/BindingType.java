/*
 * Kinds of binding; LIST is the only constant.
 */
package app.core.binding;

public enum BindingType {
    LIST
}
