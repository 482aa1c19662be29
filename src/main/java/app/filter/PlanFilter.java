/*
 * Leaves controls alone and calls majPlan on an item with the plan index fixed at construction,
 * then returns true from both callbacks. Items must be AutoAdvanceField, or the cast throws.
 */
package app.filter;

import app.ui.AutoAdvanceField;
import app.ui.InputFilter;
import app.ui.InputItem;

public class PlanFilter implements InputFilter {
   public final int majPlanIndex;
   public PlanFilter(FilterContext filterContext, int majPlanIndex) {
      this.majPlanIndex = majPlanIndex;
   }
   @Override
   public boolean onControl(ControlPCode control) {
      return true;
   }
   @Override
   public boolean onItem(InputItem item) {
      ((AutoAdvanceField) item).majPlan(majPlanIndex);
      return true;
   }
}
