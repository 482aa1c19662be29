package app.ui.repeater;

/** Ties a background load to the zone whose cell it redraws. */
public class RepeaterListener {
    public final RepeatModel repeater;

    public RepeaterListener(RepeatModel repeater) {
        this.repeater = repeater;
    }
}
