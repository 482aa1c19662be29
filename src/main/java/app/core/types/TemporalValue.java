package app.core.types;

/** A date, time, date-time or duration value. */
public interface TemporalValue {
}
