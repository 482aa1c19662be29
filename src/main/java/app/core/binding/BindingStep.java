package app.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;

/** One step of a binding path: a member of the value reached so far. */
public class BindingStep {
    public final String member;

    public BindingStep(String member) {
        this.member = member;
    }

    public WDObjet apply(WDObjet value) {
        return value.get(member);
    }
}
