package app.ui;

/** An item of a window that an InputFilter visits. */
public interface InputItem {
}
