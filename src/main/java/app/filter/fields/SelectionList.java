package app.filter.fields;

/** A list or combo field whose elements can be searched, added and removed. */
public interface SelectionList extends ListFieldBase, ElementList {
    void supprimerTout();
}
