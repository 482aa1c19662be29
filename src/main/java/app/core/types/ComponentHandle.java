package app.core.types;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** A component given by its index in the registry. */
public class ComponentHandle extends WDEntier4 {
}
