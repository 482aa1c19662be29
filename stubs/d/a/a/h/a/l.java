// Stand-in for the app's runtime: a control's link to a project global named by its text.
package d.a.a.h.a;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class l
{
	private final String globale;

	public l(String globale)
	{
		this.globale = globale;
	}

	// The global's current value.
	public WDObjet a()
	{
		return WDProjet.getInstance().getGlobale(globale);
	}
}
