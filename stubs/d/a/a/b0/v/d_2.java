// Stand-in for the app's runtime: menu colour setting; dropped.
package d.a.a.b0.v;

public class d_2 {
    public static void f(int couleur) { }
}
