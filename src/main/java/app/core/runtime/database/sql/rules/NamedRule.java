package app.core.runtime.database.sql.rules;

// A rule found by name in a RuleRegistry.
public interface NamedRule {
}
