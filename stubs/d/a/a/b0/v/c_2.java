// Stand-in for the app's runtime: menu style switches; dropped.
package d.a.a.b0.v;

public class c_2 {
    public static void d() { }
    public static void g() { }
}
