package app.filter;

/** A control that runs the code written for its events. */
public interface ControlPCode {
}
