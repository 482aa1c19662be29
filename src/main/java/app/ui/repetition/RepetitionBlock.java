package app.ui.repetition;

import app.ui.repeater.RepeatGridView;

/** A block of a grid zone: its state flags (1024: rows have their own colour) and the zone's grid. */
public class RepetitionBlock {
    public int flags;
    public final RepeatGridView repeater;

    public RepetitionBlock(RepeatGridView repeater) {
        this.repeater = repeater;
    }
}
