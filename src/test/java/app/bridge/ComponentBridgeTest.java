/*
 * Tests that find project globals, procedures and tables by name through the bridges. Before each
 * test, a fresh project holds one string global and has the global procedures registered.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.database.hf.components.ComponentRegistry;
import com.fendenex.miastatcoif.wdgen.GWDCPCOL_ProceduresGlobales;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDate;
import org.junit.Before;
import org.junit.Test;

import static fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR;

public class ComponentBridgeTest {
    @Before
    public void project() {
        ComponentRegistry.clear();
        new WDProjet() {{ f.put("gsSalon", new WDChaine("Coif 1")); ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.instance); }};
    }

    @Test
    public void componentFoundByNameAnswersAndTakesAProperty() {
        // The upper-case name still finds gsSalon, so the lookup is expected to ignore case.
        assertEquals("Coif 1", ComponentBridge.getProperty("GSSALON", PROP_VALEUR.ordinal()).getString());
        ComponentBridge.setPropertyText("gsSalon", PROP_VALEUR.ordinal(), "Coif 2");
        assertEquals("Coif 2", ComponentBridge.getTextOf(new WDChaine("gsSalon"), new WDChaine()).getString());
        assertEquals(0, ComponentBridge.getStateCode("gsSalon").getInt());
    }

    @Test(expected = WDException.class)
    public void unknownComponentIsAnError() {
        assertFalse(ComponentBridge.exists("gsAucun").getBoolean());
        // After exists answers false, reading a property under that name must throw.
        ComponentBridge.getProperty("gsAucun", PROP_VALEUR.ordinal());
    }

    @Test
    public void aProcedureNamedInAValueRuns() {
        // Calls the global procedure by its name with one argument. 25/07/2024 minus 364 days is
        // 27/07/2023, the same weekday.
        assertEquals("20230727", ValueConverter.invokeFunction(new WDChaine("recupJourEquivalentJourAnneePrec"), 1, new WDDate("20240725")).getString());
    }

    @Test(expected = WDException.class)
    public void anUnknownTableIsAnErrorRatherThanANullPointer() {
        TableBridge.getTableOccurrence(new WDChaine("TABLE_Aucune"), 1);
    }

    @Test
    public void daysBetweenCountsAcrossMonths() {
        // From 25 July to 5 August: 6 days to the 31st, plus 5, gives 11.
        assertEquals(11, DateFunctions.daysBetween(new WDDate("20240725"), new WDDate("20240805")).getInt());
    }
}
