// Stand-in for the app's runtime: the internal window adding extra elements to a repeated zone.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

public class GWDFIFI_AjoutElemSuppl_WM_EXPRESS extends WDFenetreInterne { }
