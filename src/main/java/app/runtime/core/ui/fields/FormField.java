package app.runtime.core.ui.fields;

/** A control as its listeners see it. */
public interface FormField {
}
