// Stand-in for the app's runtime: an image frame; k is its colour.
package d.a.a.b0.h;

public class c_2 extends l {
    public int k;
    public c_2(int couleur) { k = couleur; }
}
