package app.filter;

/** What a filter is run for: the window walk it belongs to. */
public class FilterContext {
}
