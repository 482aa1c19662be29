package app.core.binding;

import fr.pcsoft.wdjava.core.WDObjet;
import java.lang.ref.WeakReference;
import java.util.LinkedList;

/** A path from a named value of the project through its members. */
public class BindingPath {
    public WeakReference<WDObjet> root;
    public LinkedList<BindingStep> steps = new LinkedList<>();
}
