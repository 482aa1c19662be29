// Stand-in for the app's runtime: predefined actions; action 3 opens the window named by the first parameter.
package d.a.a.c;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class b_2
{
	public static void executeActionPredefinie(int action, WDObjet[] p)
	{
		if (action == 3) ((WDFenetre) WDProjet.getInstance().getFenetre(p[0].getString())).ouvrir(null);
	}
}
