package app.bridge;

import d.a.a.j.a.d0.b_2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/** Opens, runs and frees the project's queries. */
public class QueryBridge {
    public static b_2 openRequest(String name) {
        return WDHF_Manager.a(name);
    }

    // Runs the query with its parameters in order; false when it fails, its error becoming the last error.
    public static WDBooleen executeRequest(b_2 query, String connection, int mode, WDObjet[] parameters) {
        boolean done = query.executer(parameters);
        if (!done) {
            WDErreurManager.a(query.erreur);
        }
        return new WDBooleen(done);
    }

    public static WDBooleen executeRequest(b_2 query, WDObjet mode, WDObjet[] parameters) {
        return executeRequest(query, "", mode.getInt(), parameters);
    }

    public static void releaseRequest(b_2 query) {
        query.liberer();
    }
}
