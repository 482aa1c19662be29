package app.ui.repeater;

import java.util.ArrayList;
import java.util.List;

/** The rows of a repeater. */
public class RepeaterContext {
    public final List<RepeaterRow> rows = new ArrayList<>();
}
