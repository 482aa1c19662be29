/*
 * Supplies connection objects: every call to create returns a new WDHF_Connexion.
 */
package app.database.hf;

import app.core.values.ObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public final class ConnectionFactory implements ObjectFactory {
    @Override
    public WDObjet create() {
        return new WDHF_Connexion("");
    }
}
