package app.runtime.core.ui.fields.edit;

/** An edit control, which may have an input mask. */
public interface MaskedField {
    boolean isAvecMasqueDeSaisie();
}
