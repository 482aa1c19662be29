// Stand-in for the app's runtime: a table bound to a query: its init sets the query's parameters (MaSource), then it runs the query and shows its rows.
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

public class WDTableFichierAccesDirect extends WDTable {
    @Override protected void remplir() {
        WDHF_Manager.a(getSourceRemplissage()).executer();
        super.remplir();
    }
}
