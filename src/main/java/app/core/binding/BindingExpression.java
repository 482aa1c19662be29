/*
 * Turns dotted text into a single BindingPath on the first prepare(). Later calls keep the stored
 * list.
 */
package app.core.binding;

import fr.pcsoft.wdjava.core.WDIndirection;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/** A bound expression, "name.member.member": prepare() resolves it into a path. */
public class BindingExpression extends BindingQuery {
    public final String text;
    public LinkedList<BindingPath> paths;

    public BindingExpression(String text) {
        this.text = text;
    }

    public void prepare() {
        // paths is set only after the path is built. If WDIndirection.get2 throws, paths stays
        // null and the next call retries.
        if (paths != null) return;
        String[] names = text.trim().split("\\.");
        BindingPath path = new BindingPath();
        path.root = new WeakReference<>(WDIndirection.get2(names[0], 5));
        // For example, "a.b.c" gives root a with the steps b and then c.
        for (int i = 1; i < names.length; i++) path.steps.add(new BindingStep(names[i]));
        paths = new LinkedList<>();
        paths.add(path);
    }
}
