/*
 * Calls restaurerValeur on a control it receives, leaves items untouched, and returns true from
 * both callbacks.
 */
package app.filter;

import app.ui.InputFilter;
import app.ui.InputItem;

public class RestoreFilter implements InputFilter {
   public RestoreFilter(FilterContext filterContext) {
   }
   @Override
   public boolean onControl(ControlPCode control) {
      control.restaurerValeur();
      return true;
   }
   @Override
   public boolean onItem(InputItem item) {
      return true;
   }
}
