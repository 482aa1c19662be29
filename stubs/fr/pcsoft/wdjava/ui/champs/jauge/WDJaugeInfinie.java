// Stand-in for the app's runtime: an infinite (busy) gauge control.
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJaugeInfinie extends WDChamp {
    public int getTypeJauge() { return 0; }
}
