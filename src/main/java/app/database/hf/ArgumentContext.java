package app.database.hf;

// Where an ArgumentBuffer's arguments come from.
public interface ArgumentContext {
}
