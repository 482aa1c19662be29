package app.query.builder.support;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Clause;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique;

/** Builds query trees: adds an element to a clause or an option to an expression, and answers the next Rubrique. */
public class QueryTreeBuilder {
    public static Rubrique appendAndCreateRubrique(Clause clause, Rubrique rubrique) {
        clause.ajouterElement(rubrique);
        return new Rubrique();
    }

    public static Rubrique addOptionAndCreateRubrique(Expression expression, EWDOptionRequete option, String value) {
        expression.ajouterOption(option, value);
        return new Rubrique();
    }
}
