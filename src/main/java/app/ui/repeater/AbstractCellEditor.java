package app.ui.repeater;

import android.graphics.Rect;
import android.view.View;

import app.filter.ControlPCode;
import app.ui.AutoAdvanceField;
import app.ui.FieldAttribute;
import app.ui.FieldEdition;
import app.ui.SelectionModel;
import app.ui.table.column.TableColumn;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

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
		SelectionModel sm=container.getSelectionModel();
		if(!sm.isSelected(this.index)) {
			if(sm.selectionMode==99) {
				sm.selectRange(this.index,this.index);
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
			if(!forceChangeItem && currentField.isSauverValeurEnFinEditionZR()){
				saveEditedValue();
			}
			container.getRenderer().c();
			TableColumn col=currentField.getTableColumn();
			if(col!=null){
				ControlPCode drc=(ControlPCode)col;
				drc.appelPCode(16);
			}
		}
	}

	public void endEditing(boolean forceChangeItem){
		if(currentField!=null){
			closeEdition(forceChangeItem);
		}
		if(!busy) {
			container.appelPCode(20);
			if (!busy) {
				if(!busy){
					currentField=null;
					index=-1;
				}
			}
		}
	}
	public void saveEditedValue() {
		RepeatItem item=getItemAtCurrent();
		if(item==null) return;
		FieldEdition oField=currentField.getCloneForEdition();
		if(currentField.isSauverValeurEnFinEditionZR() && oField!=null) {
			FieldAttribute att;
			final Iterator<FieldAttribute> itAtt = currentField.getIterateurAttributs();
			if(itAtt!=null) {
				while (true) {
					if (!itAtt.hasNext()) {
						break;
					}
					att=(WDAttributZR) itAtt.next();
					if(att!=null && att.getProprieteAssocie()==EWDPropriete.PROP_VALEUR) {
						// only the first value attribute is saved
						item.setAttributeValue(att.getIndiceAttribut(), oField.getValeurPropriete(att.getProprieteAssocie()));
						break;
					}
				}
			}
		}
	}

	public RepeatItem getItemAtCurrent(){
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
