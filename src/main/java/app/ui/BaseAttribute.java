package app.ui;

/** An attribute of a repeated zone. */
public interface BaseAttribute {
}
