/*
 * Opens the first salon's invoices-and-quotes window from the dashboard and checks each row's
 * type, times, amounts and staff name, along with the colour of one elapsed-time cell. Rows are
 * read by tag from 1, and a missing tag 4 shows there are exactly three rows.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {
    @Test
    public void quotesAndInvoicesOfTheDayShowTheirTypeAndTheMinutesFromTheQuote() throws Exception {
        Host.loadSample();
        Host.signIn();
        Host host = Host.launch();
        String today = host.text("LIB_Date1");
        // The first salon's bullet opens its window, and from there the invoices button opens the
        // list for the day.
        host.click("IMG_Puce", 1).click("BTN_Factures_Devis");
        // A quote has no invoice time and no elapsed minutes; those cells are hidden and read as
        // "-".
        assertEquals("Devis n° | 101 | - | " + today + " 09:00 | - | - | 45,00 | 30 | 25 | MARTIN | Julie", row(host, 1));
        assertEquals("Facture n° | 102 | 10:15 | " + today + " 09:30 | - | 45 | 60,00 | 40 | 35 | MARTIN | Julie", row(host, 2));
        // Only row 2's elapsed-minutes cell is checked for its red text.
        assertEquals(" (text #FF0000)", Host.colours(host.find("LIB_TEMPS_REL", 2)));
        // An invoice without a quote shows the absent-quote label in place of the quote time.
        assertEquals("Facture n° | 103 | 11:00 | - | DEVIS ABSENT | - | 30,00 | 20 | 20 | DURAND | Paul", row(host, 3));
        assertNull(host.root().findViewWithTag(4));
    }

    /** The row's cells, "-" for a hidden one. */
    private static String row(Host host, int n) {
        StringBuilder b = new StringBuilder();
        for (String name : new String[] {"LIB_FACT", "LIB_TET_NUMEROFACTURE", "SAI_HEUREFACT", "SAI_HEUREDVIS", "LIB_DEVISABSENT", "LIB_TEMPS_REL",
                "LIB_TET_MONTANT", "LIB_TET_TEMPS", "LIB_TET_TEMPS_PROD", "LIB_INT_NOM", "LIB_INT_NOM1"}) {
            View v = host.find(name, n);
            // The separator goes only between cells, so the string starts with the first cell's
            // text.
            b.append(b.length() == 0 ? "" : " | ").append(v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() : "-");
        }
        return b.toString();
    }
}
