package app.ui;

import android.view.View;
import app.runtime.core.ui.fields.ChampListener;
import app.runtime.core.ui.fields.FormField;
import app.ui.table.column.TableColumn;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import java.util.Iterator;

/** A control: it can hand the focus on to the next one, follow the window's plane, be listened to and copied. */
public interface AutoAdvanceField extends InputItem, FormField {
   void transfererFocus();
   BaseAttribute getPremierAttribut();
   // Shows or hides the field for the window's new plane.
   void majPlan(int plan);
   View getCompPrincipal();
   void addChampListener(ChampListener listener);
   WDObjet getTypeSaisie();
   // A copy for a table's search bar; release() lets it go.
   AutoAdvanceField cloneChampForZR(boolean forZone, boolean withValue);
   void release();
   // The value members every control has.
   <T> T checkType(Class<T> kind);
   WDObjet getValeur();
   String getString();
   void setValeur(String value);
   void setProp(EWDPropriete property, String value);
   String getName();
   WDObjet getProp(EWDPropriete propriete);
   // As a control of a repeated zone: editable in its rows, its views, visible, saving its edited value.
   boolean isChampEditableDansZR();
   View getCompConteneur();
   boolean _isVisible();
   boolean isSauverValeurEnFinEditionZR();
   TableColumn getTableColumn();
   FieldEdition getCloneForEdition();
   Iterator<FieldAttribute> getIterateurAttributs();
}
