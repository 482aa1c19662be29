package app.filter.fields;

/** A list or combo field. */
public interface ListFieldBase {
    boolean isMemoire();

    String getName();

    String getNomType();
}
