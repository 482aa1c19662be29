// Stand-in for the app's runtime: a menu option's shortcut, kept as its key name.
package d.a.a.h.e;

public class b_2
{
	public static Object e(String touche)
	{
		return touche;
	}
}
