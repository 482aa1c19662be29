/*
 * Callback contract whose single method receives a WDHF_Connexion.
 */
package app.database.hf;

import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

public interface ConnectionListener {
    void onConnection(WDHF_Connexion connection);
}
