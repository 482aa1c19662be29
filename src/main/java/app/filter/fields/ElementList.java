package app.filter.fields;

/** The elements of a list or combo field. */
public interface ElementList {
    boolean ajouterElements(String elements);

    int chercherElement(String text, boolean exact, int from);

    void setSelectionParProgrammation(boolean byProgram);
}
