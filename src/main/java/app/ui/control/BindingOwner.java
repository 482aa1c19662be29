package app.ui.control;

/** A list whose items a binding fills. */
public interface BindingOwner {
    void initLiaisonsBinding();
    int getModelItemCount();
    Object getItemAt(int position);
    String getName();
    // Adds an item at that position, showing the binding's current element.
    void addBindingItem(int position);
    void removeAllBindingItem();
}
