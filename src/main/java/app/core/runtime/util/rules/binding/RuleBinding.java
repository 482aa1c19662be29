package app.core.runtime.util.rules.binding;

// A rule bound to a token in a RuleRegistry.
public interface RuleBinding {
}
