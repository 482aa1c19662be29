package app.ui.repeater;

/** Holds the zone a row view draws. */
public class RepeatHost {
    public final RepeatModel model;

    public RepeatHost(RepeatModel model) {
        this.model = model;
    }
}
