// Stand-in for the app's runtime: an internal window of the scheduler control.
package fr.pcsoft.wdjava.ui.champs.time.scheduler;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class GWDFIFI_WinDevVueRDV extends WDFenetreInterne { }
