// Stand-in for the app's runtime: opens the context of a runtime function call; the caller closes it with m().
package d.a.a.h.g;

import fr.pcsoft.wdjava.core.context.WDContexte;

public class b_2
{
	public static WDContexte a(String fonction)
	{
		return new WDContexte();
	}
}
