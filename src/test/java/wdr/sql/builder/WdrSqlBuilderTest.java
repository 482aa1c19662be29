/*
 * Tests the JdbcDialect writer, which turns WDDescRequeteWDR query trees into SQL text. The first
 * test renders seven generated queries with one shared parameter map and checks, by substring,
 * that each SQL names its tables and carries the values of the parameters it reads. The other
 * tests build small expression trees with the helpers below. They check that a text parameter is
 * escaped, and that a function or CASE form drops what depends on a parameter with no value.
 */
package wdr.sql.builder;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.database.hf.JdbcDialect;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_ACCUEIL;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_CA_JOUR_INT;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_FACTURES_JOURS;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_PRESENCE;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_RESUMJOUR;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_STAT;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_TOTALJOUR;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WdrSqlBuilderTest {
    @Test
    public void eachQueryTreeRendersItsTablesAndItsParametersValues() {
        // Every parameter gets a distinct value, so a substring shows which name a query read. For
        // example, S01 means ParamCODESALON and S02 means ParCODESALON. Only ParDateFin (20240331)
        // is expected in two queries.
        Map<String, WDObjet> values = Map.ofEntries(Map.entry("ParamCODESALON", new WDChaine("S01")),
                Map.entry("ParCODESALON", new WDChaine("S02")), Map.entry("ParDateDeb", new WDChaine("20240301")),
                Map.entry("ParDateDebut", new WDChaine("20240302")), Map.entry("ParDateFin", new WDChaine("20240331")),
                Map.entry("ParDET_DATE", new WDChaine("20240303")), Map.entry("ParDate", new WDChaine("20240304")),
                Map.entry("ParamDATE", new WDChaine("20240305")), Map.entry("ParamDET_DATE", new WDChaine("20240306")),
                Map.entry("ParamTET_DATEFACTURE", new WDChaine("20240307")),
                Map.entry("ParamTET_HFACT", new WDChaine("1830")));
        // Each expected entry is a list of fragments joined by "|". Besides table names and
        // values, PRESENCE also expects its fixed conditions "TET_TYPE = 1 OR" and "TET_TYPE = 4".
        Map<WDDescRequeteWDR, String> expected = Map.of(
                new GWDRREQ_TOTALJOUR(), "WDTETE|S01|20240301|20240331",
                new GWDRREQ_STAT(), "WDCAISSE|20240302|20240331|S02",
                new GWDRREQ_CA_JOUR_INT(), "WDINTERVENANT|WDDETAIL|S02|20240303",
                new GWDRREQ_PRESENCE(), "WDDETAIL|WDPLANNINGINT|20240305|S01|20240306|TET_TYPE = 1 OR|TET_TYPE = 4",
                new GWDRREQ_RESUMJOUR(), "WDPARAM|WDTETE|20240304|1830",
                new GWDRREQ_ACCUEIL(), "WDPARAM|WDDETAIL|20240304",
                new GWDRREQ_FACTURES_JOURS(), "WDINTERVENANT|WDTETE|S01|20240307");
        expected.forEach((query, parts) -> {
            String sql = new JdbcDialect().createWriter().buildQuery(query.initArbre(), values);
            // The pipe is escaped because split takes a regular expression.
            for (String part : parts.split("\\|")) {
                assertTrue(query.getNomLogique() + " lacks " + part + ": " + sql, sql.contains(part));
            }
        });
    }

    private static WdrSqlBuilder builder(Map<String, WDObjet> values) {
        WdrSqlBuilder builder = new JdbcDialect().createWriter();
        // parameterValues is set directly because these tests call buildExpression without going
        // through buildQuery.
        builder.parameterValues = values;
        return builder;
    }

    /**
     * Each element is appended in the order given, which is the order the expression's operands
     * take.
     */
    private static WDDescRequeteWDR.Expression expression(int type, WDDescRequeteWDR.Element... elements) {
        WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(type, "=", "e");
        for (WDDescRequeteWDR.Element element : elements) {
            expression.ajouterElement(element);
        }
        return expression;
    }

    private static WDDescRequeteWDR.Element literal(String text, int type) {
        WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
        literal.a = text;
        literal.b = type;
        return literal;
    }

    private static WDDescRequeteWDR.Element parameter(String name) {
        WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
        parametre.a = name;
        return parametre;
    }

    @Test
    public void aTextParameterIsEscapedLikeAnyText() {
        // The expression type 9 and literal type 16 are used as they stand. Only the doubled quote
        // in the output is checked.
        String sql = builder(Map.of("P", new WDChaine("O'Brien"))).buildExpression(expression(9, literal("N", 16), parameter("P")));
        assertTrue(sql, sql.contains("O''Brien"));
    }

    @Test
    public void aFunctionDropsItselfWhenItsSecondParameterHasNoValue() {
        // With no value for P, the whole expression renders as null rather than a function call
        // missing its argument.
        assertNull(builder(Map.of()).buildExpression(expression(7, literal("N", 16), parameter("P"))));
    }

    @Test
    public void aCaseDropsTheWholePairOfAWhenParameterWithNoValue() {
        // Here P and 8 form one WHEN/THEN pair. With P unset, that pair disappears (no 8), while
        // the trailing 9 is kept.
        String simple = builder(Map.of()).buildExpression(expression(106, literal("7", 0), parameter("P"), literal("8", 0), literal("9", 0)));
        assertTrue(simple, !simple.contains("8") && simple.contains("9"));
        // In the searched form, the P/8 pair goes. The kept literals 5, 6 and 9 are expected back
        // to back as "569".
        String searched = builder(Map.of()).buildExpression(expression(107, parameter("P"), literal("8", 0), literal("5", 0), literal("6", 0), literal("9", 0)));
        assertTrue(searched, !searched.contains("8") && searched.contains("569"));
    }
}
