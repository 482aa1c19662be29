package wdr.sql.builder;

import static org.junit.Assert.assertTrue;

import app.database.hf.JdbcDialect;
import com.fendenex.miastatcoif.wdgen.GWDRREQ_TOTALJOUR;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WdrSqlBuilderTest {
    @Test
    public void totalJourTreeCarriesItsTableColumnsAndParametersInOrder() {
        Map<String, WDObjet> values = Map.of("ParamCODESALON", new WDChaine("S07"),
                "ParDateDeb", new WDChaine("20240301"), "ParDateFin", new WDChaine("20240331"));
        String sql = new JdbcDialect().createWriter().buildQuery(new GWDRREQ_TOTALJOUR().initArbre(), values);
        assertTrue(sql, sql.matches("(?s)TET_DATEFACTURE,CODESALON,WDTETE\\.TET_MONTANT WDTETE.*"
                + "WDTETE\\.CODESALON = S07.*WDTETE\\.TET_DATEFACTURE\\s+20240301\\s+20240331.*"));
    }
}
