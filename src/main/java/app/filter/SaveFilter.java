/*
 * Calls sauverValeur on a control it receives, does nothing with items, and returns true from both
 * callbacks.
 */
package app.filter;

import app.ui.InputFilter;
import app.ui.InputItem;

public class SaveFilter implements InputFilter {
   public SaveFilter(FilterContext filterContext) {
   }
   @Override
   public boolean onControl(ControlPCode control) {
      control.sauverValeur();
      return true;
   }
   @Override
   public boolean onItem(InputItem item) {
      return true;
   }
}
