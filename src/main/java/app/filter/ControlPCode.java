package app.filter;

/** A control that runs the code written for its events. */
public interface ControlPCode {
    void sauverValeur();

    void restaurerValeur();

    // Runs the code of one of its events.
    void appelPCode(int event);
}
