/*
 * Tracks a single in-cell edit of a repeater: the edited view index (-1 when none), the field
 * being edited and a busy flag. tryEndEditing runs endEditing only when an index is set and the
 * editor is not busy. endEditing closes the edition on the current field, saving its value unless
 * the change is forced, then calls the container's appelPCode(20). It clears the index and field
 * only if busy stayed false. Saving copies the first value attribute of the field's edition clone
 * into the item at the current index.
 */
package app.ui.repeater;

import android.graphics.Rect;
import android.view.View;

import app.ui.AutoAdvanceField;
import app.ui.FieldAttribute;
import app.ui.FieldEdition;
import app.ui.SelectionModel;
import app.ui.table.column.TableColumn;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.Iterator;

/**
 * Base of the in-cell editors of a repeater.
 *
 * <p>
 *   Keeps the edited view index and field, selects the edited item and ends edition,
 *   saving the edited value when the field asks for it.
 * </p>
 */
public abstract class AbstractCellEditor {
	public RepeatModel container=null;
	public int index=-1;
	public AutoAdvanceField currentField = null;
	/**
	 * Set while ending an edit must be refused; tryEndEditing reads it right after endEditing and
	 * always clears it on exit.
	 */
	public boolean busy = false;

	public AbstractCellEditor(final RepeatModel container) {
		this.container=container;
	}

	public void clearCurrentField()
	{
		this.currentField = null;
	}
	public final boolean hasIndex(){
		return index>=0;
	}
	public final boolean tryEndEditing(){
		return tryEndEditing(false);
	}

	/**
	 * Returns true only when endEditing ran and left busy false; with no index or when already
	 * busy it returns false, and busy is cleared in either case.
	 */
	public boolean tryEndEditing(boolean forceChangeItem){
		try {
			if(hasIndex() && !busy) {
				endEditing(forceChangeItem);
				return !busy;
			}
			return false;
		}
		finally {
			busy=false;
		}
	}

	public final void selectItem(){
		SelectionModel selection=container.getSelectionModel();
		if(!selection.isSelected(this.index)) {
			// Mode 99 selects the single-item range for this index directly; any other mode goes
			// through the container's item-click handling.
			if(selection.selectionMode==99) {
				selection.selectRange(this.index,this.index);
			}
			else {
				container.onItemClick(this.index);
			}
		}
	}

	public void onIndexChanged(int oldIdx,int newIdx)
	{

	}


	public void closeEdition(boolean forceChangeItem)
	{
		if(currentField!=null) {
			// A forced item change skips saving, so the edited value is dropped.
			if(!forceChangeItem && currentField.isSauverValeurEnFinEditionZR()){
				saveEditedValue();
			}
			container.getRenderer().c();
			TableColumn col=currentField.getTableColumn();
			if(col!=null){
				col.appelPCode(16);
			}
		}
	}

	public void endEditing(boolean forceChangeItem){
		if(currentField!=null){
			closeEdition(forceChangeItem);
		}
		if(!busy) {
			container.appelPCode(20);
			// appelPCode(20) may set busy, in which case the edit stays open with its index and
			// field kept.
			if(!busy){
				currentField=null;
				index=-1;
			}
		}
	}
	public void saveEditedValue() {
		RepeatItem item=getItemAtCurrent();
		if(item==null) return;
		FieldEdition edition=currentField.getCloneForEdition();
		if(currentField.isSauverValeurEnFinEditionZR() && edition!=null) {
			FieldAttribute attribute;
			final Iterator<FieldAttribute> attributes = currentField.getIterateurAttributs();
			if(attributes!=null) {
				while (true) {
					if (!attributes.hasNext()) {
						break;
					}
					attribute=attributes.next();
					if(attribute!=null && attribute.getProprieteAssocie()==EWDPropriete.PROP_VALEUR) {
						// only the first value attribute is saved
						item.setAttributeValue(attribute.getIndiceAttribut(), edition.getValeurPropriete(attribute.getProprieteAssocie()));
						break;
					}
				}
			}
		}
	}

	public RepeatItem getItemAtCurrent(){
		// Bounds are checked on the view index before it is converted to a model index; for
		// example, with 5 items, index 5 gives null.
		if(index>=0 && index<container.getItemCount()){
			return  container.getItemAt(container.convertirIndiceVueVersModele(index));
		}
		return null;
	}


	public abstract void bindView(int indexVue, WDAbstractZRRenderer.AbstractRepetitionView cellView, AutoAdvanceField champ);

	public abstract View getView();

	public abstract void layoutView(Rect areaBounds);

	public abstract int getEditorType();
}
