// Stand-in for the app's runtime: text alignment of a control's view (horizontal b, vertical a); dropped.
package d.a.a.b0.m0;

import android.view.View;

public class m {
    public static void a(View v, int alignement) { }
    public static void b(View v, int alignement) { }
}
