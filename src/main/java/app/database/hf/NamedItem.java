/*
 * Base for items that carry a public label and index, read through final getters; each subclass
 * reports its own kind.
 */
package app.database.hf;

public abstract class NamedItem {
    public String label;
    public int index;

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }

    public abstract int getKind();
}
