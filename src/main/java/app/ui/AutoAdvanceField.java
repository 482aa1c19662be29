package app.ui;

import android.view.View;
import app.runtime.core.ui.fields.ChampListener;
import app.runtime.core.ui.fields.FormField;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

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
}
