// Stand-in for the app's runtime: an array value, a collection a list can be bound to (elements from 0).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDTableau extends WDObjet implements IWDCollection {
    private final List<WDObjet> elements;
    public WDTableau(WDObjet... e) { elements = new ArrayList<>(Arrays.asList(e)); }
    public WDObjet getElementByIndice(int indice) { return indice >= 0 && indice < elements.size() ? elements.get(indice) : null; }
    public int getNbElementTotal() { return elements.size(); }
}
