// Stand-in for the app's runtime: a value holding elements by index.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDCollection {
    WDObjet getElementByIndice(int indice);
    int getNbElementTotal();
}
