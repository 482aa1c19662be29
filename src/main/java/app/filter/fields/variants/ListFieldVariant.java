package app.filter.fields.variants;

/** A list field that holds variants. */
public interface ListFieldVariant {
}
