package app.database.hf;

// The kind of rule a RuleRegistry looks up.
public interface RuleType {
}
