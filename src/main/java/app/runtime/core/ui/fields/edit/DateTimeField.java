package app.runtime.core.ui.fields.edit;

/** An edit control typed as a date or a time. */
public interface DateTimeField {
}
