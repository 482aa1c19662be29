/*
 * Checks the rows of the two worker tables that are reached from FEN_JOUR, after loading sample
 * data and signing in. One table lists planned workers with their planned, produced and recorded
 * times; the other lists workers with their invoice count and takings. open() does the shared
 * setup and checks the date label. row() joins the named columns of one row with " | ", so a whole
 * row is compared in one assertion. The null lookup of tag 3 checks that no third row is shown.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    @Test
    public void eachPlannedWorkerShowsPlannedAndRecordedTimesAndProductionTime() throws Exception {
        Host host = open("BTN_Horaires_Intervenants");
        String[] cols = {"COL_NOMINTERVENANT", "COL_DATEHEUREDEBUT", "COL_DATEHEUREFIN", "COL_DUREEW", "COL_Le_maximum_DATEH_DEBUT", "COL_Le_maximum_DATEMODIF"};
        assertEquals("MARTIN Julie | 09:00 | 17:00 | 00:35 | 09:35 | 10:15", row(host, 1, cols));
        assertEquals("DURAND Paul | 10:00 | 18:00 | 00:25 | 10:30 | 11:00", row(host, 2, cols));
        assertNull(host.root().findViewWithTag(3));
    }

    @Test
    public void eachWorkerWithInvoiceLinesShowsInvoiceCountAndTakings() throws Exception {
        Host host = open("BTN_CA_Intervenants");
        String[] cols = {"COL_INT_NOM", "COL_INT_PRENOM", "COL_Comptage_1", "COL_La_somme_DET_MONTANT_TTC"};
        assertEquals("MARTIN | Julie | 1 | 60,00", row(host, 1, cols));
        assertEquals("DURAND | Paul | 1 | 30,00", row(host, 2, cols));
        assertNull(host.root().findViewWithTag(3));
    }

    /** Opens the window behind that button of FEN_JOUR for salon S01 today, and checks its date. */
    private static Host open(String button) throws Exception {
        Host.loadSample();
        Host.signIn();
        // Row 1 of IMG_Puce picks salon S01 before the window's button is clicked.
        Host host = Host.launch().click("IMG_Puce", 1).click(button);
        // The pattern yields lowercase French names, for example "lundi 04 mars" for a Monday, 4
        // March. The label is lowered to match, whatever case it is shown in.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE dd MMMM", Locale.FRENCH));
        assertEquals(today, host.text("LIB_Date1").toLowerCase(Locale.FRENCH));
        return host;
    }

    private static String row(Host host, int n, String... cols) {
        StringBuilder b = new StringBuilder();
        // The separator is skipped while the builder is still empty. So if the first column's text
        // is empty, no " | " goes before the second.
        for (String c : cols) b.append(b.length() == 0 ? "" : " | ").append(host.text(c, n));
        return b.toString();
    }
}
