/*
 * Declares the operations a control's data binding offers: filling, clearing and reloading the
 * control, resolving values for queries, and answering the count, the items and their selected and
 * enabled state by position. It also declares notifications for inserted, changed and removed
 * items or ranges, and reports pending changes and the binding's source, type and collection.
 */
package app.ui.binding;

import app.core.binding.BindingQuery;
import app.core.binding.BindingType;
import fr.pcsoft.wdjava.core.WDObjet;

/** The binding of a control to a data source: it fills the control and answers its items' values. */
public interface BindingHost {
    WDObjet resolveValue(BindingQuery query);
    void clear();
    void reload();
    void onItemInserted(int position, boolean flag, boolean notify);
    void setAutoUpdate(boolean autoUpdate);
    Object getItem(int position);
    BindingType getBindingType();
    int getCount();
    boolean isReady();
    void addBindings();
    void bindPath(String path);
    void runAction(String key);
    void refresh(int count);
    boolean isItemSelected(int position);
    boolean isItemEnabled(int position);
    void onRangeRemoved(int start, int count);
    void onRangeChanged(int start, int count, boolean notify);
    void onItemChanged(int position, boolean flag);
    boolean contains(WDObjet element);
    void invalidate();
    boolean hasPendingChanges();
    Object getCollection();
    boolean canMove(int from, int to);
    void resetCounter();
    String getSource();
    void notifyChanged();
}
