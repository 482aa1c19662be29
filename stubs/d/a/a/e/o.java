// Stand-in for the app's runtime: a hidden string table; it stays undecoded, its entries empty.
package d.a.a.e;

public class o
{
	public static final String[] a = {"", ""};
}
