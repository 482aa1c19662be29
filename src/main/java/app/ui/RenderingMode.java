package app.ui;

/** How a zone draws its rows: straight from their controls, or from a bitmap cached per row. */
public enum RenderingMode {
    PLAIN, CACHED
}
