package app.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVoid;

/** What a bound control asks its binding for; NONE when the binding has no value for it. */
public class BindingQuery {
    public static final WDObjet NONE = new WDVoid("");
}
