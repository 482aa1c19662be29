package app.ui;

/** The selected rows of a zone: a range [first, last] of view indexes. */
public class SelectionModel {
    public int selectionMode, first = -1, last = -1;

    public boolean isSelected(int index) {
        return index >= first && index <= last;
    }

    public void selectRange(int from, int to) {
        first = from;
        last = to;
    }
}
