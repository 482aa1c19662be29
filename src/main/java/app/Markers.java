package app;

/** Marks kept in a text while it is formatted. */
public class Markers {
    // A character no date or time format reads.
    public static final String PLACEHOLDER = "\u0001";
}
