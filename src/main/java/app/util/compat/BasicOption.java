package app.util.compat;

import fr.pcsoft.wdjava.core.types.WDEntier4;

/** The HTTP option value: the sum of the option flags set. */
public class BasicOption extends WDEntier4 {
}
