// Stand-in for the app's runtime: string functions (field extraction, substring position).
package d.a.a.e;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class b_2
{
	// Position of sub in s, 1-based, 0 when absent.
	public static WDObjet a(WDObjet s, WDObjet sub)
	{
		String x = sub.getString();
		return new WDEntier4(x.isEmpty() ? 0 : s.getString().indexOf(x) + 1);
	}

	// The n-th field (1-based) of s cut at sep, "" past the last one.
	public static WDObjet a(WDObjet s, int n, WDObjet sep)
	{
		String[] t = s.getString().split(java.util.regex.Pattern.quote(sep.getString()), -1);
		return new WDChaineU(n >= 1 && n <= t.length ? t[n - 1] : "");
	}
}
