// Stand-in for the app's runtime: a repeated zone constant (its automatic attributes mode).
package d.a.a.b0.j;

public class b0 {
    public static final int e = 0;
}
