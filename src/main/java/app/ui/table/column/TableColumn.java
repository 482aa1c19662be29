package app.ui.table.column;

import app.filter.ControlPCode;

/** A table column: a control with its own event code. */
public interface TableColumn extends ControlPCode {
}
