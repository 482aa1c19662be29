// Stand-in for the app's runtime: turns a time text (HHMMSS[CC]) into a time value.
package d.a.a.h;

import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class r
{
	public static WDHeure a(WDChaine s, boolean b)
	{
		return new WDHeure(s.getString());
	}
}
