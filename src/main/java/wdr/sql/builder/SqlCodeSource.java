/*
 * Callbacks that turn each kind of parsed query node into its SQL text: expressions, parameters,
 * table names, joins and whole select queries.
 */
package wdr.sql.builder;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

// What a query-tree node writes its SQL through (WdrSqlBuilder).
public interface SqlCodeSource {
    String buildExpression(WDDescRequeteWDR.Expression expression);

    String buildParameter(WDDescRequeteWDR.Parametre parametre);

    String buildTableName(WDDescRequeteWDR.Fichier fichier);

    String buildJoin(WDDescRequeteWDR.Jointure jointure);

    String buildSelect(WDDescRequeteWDR.Requete requete);
}
