/*
 * Registry contract for rules. Rules can be looked up by token and RuleType, by name, or by name
 * within an owner. The contract also has a kind-based check on two WDObjet values, a
 * rule-type-to-name mapping and key-value storage.
 */
package app.database.hf;

import app.core.runtime.util.registry.Registry;
import app.core.runtime.util.rules.binding.RuleBinding;
import app.core.runtime.database.sql.rules.NamedRule;

import fr.pcsoft.wdjava.core.WDObjet;

public interface RuleRegistry extends Registry {
    boolean check(int kind, WDObjet expected, WDObjet error);

    RuleBinding findRule(String token, RuleType type);

    NamedRule findRuleByName(String name);

    NamedRule resolveRule(String name, String owner);

    String nameOf(int ruleType);

    void store(String key, String value);
}
