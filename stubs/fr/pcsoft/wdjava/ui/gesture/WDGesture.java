// Stand-in for the app's runtime: the current gesture's values (its direction).
package fr.pcsoft.wdjava.ui.gesture;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDGesture {
    public static final WDObjet Direction = new WDEntier4();
}
