package app.ui;

import app.filter.ControlPCode;

/** Visits the controls of a window and their items; answers whether to go on. */
public interface InputFilter {
   boolean onControl(ControlPCode control);
   boolean onItem(InputItem item);
}
