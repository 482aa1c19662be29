/*
 * Runs the app's launcher on the sample database, with settings listing two salons, and reads the
 * dashboard's salon rows. It checks each row's cells and colour, the day-stepping buttons, and
 * opening a salon's window from a row. An empty salon list must still show the salons the query
 * keeps. Every test loads the sample data and writes the settings file before launch, because the
 * launcher reads both.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fendenex.miastatcoif.wdgen.GWDPMIASTATCOIF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void eachListedSalonSetsTheDayAgainstTheSameWeekdayLastYear() throws Exception {
        Host.loadSample();
        Host.signIn();
        Host host = Host.launch();
        // The date is read at launch so the test can later check that stepping back and then
        // forward lands on the same day.
        String today = host.text("LIB_Date1");
        // The salon name followed by seven figures, in the column order that row builds.
        assertEquals("Salon Centre | 90,00 | 2 | 10:15 | 11:00 | 50,00 | 1 | 50,00", row(host, 1));
        assertEquals("Salon Gare | 80,00 | 1 | 10:00 | 10:00 | 100,00 | 1 | 100,00", row(host, 2));
        // Only two rows exist. No view carries tag 3, so the third sample salon is not listed.
        assertNull("X03 is left out", host.root().findViewWithTag(3));
        // Each row's colour label has a different background; the sample data makes the two rows
        // differ.
        assertEquals(" (background #00FF00)", Host.colours(host.find("LIB_COUL", 1)));
        assertEquals(" (background #FF0000)", Host.colours(host.find("LIB_COUL", 2)));

        host.click("IMG_MOINS");
        // After stepping back one day, no first row is shown.
        assertNull(host.root().findViewWithTag(1));
        host.click("IMG_JPLUS");
        // The forward step returns to the launch date, and its rows come back.
        assertEquals(today, host.text("LIB_Date1"));
        assertEquals("Salon Gare", host.text("LIB_NOMSALON", 2));

        host.click("IMG_Puce", 2);
        // Tapping row 2's bullet stores that salon's code in the global and opens a window named
        // after it.
        assertEquals("S02", GWDPMIASTATCOIF.vWD_gsCodeSalon.getString());
        assertEquals("Salon Gare", host.text("LIB_NOMSALON"));
    }

    @Test
    public void aWindowOpensAgainForAnotherSalon() throws Exception {
        Host.loadSample();
        Host.signIn();
        Host host = Host.launch();
        // Opens row 1's window, goes back, then opens row 2's, which must show the second salon
        // rather than the first.
        host.click("IMG_Puce", 1).back().click("IMG_Puce", 2);
        assertEquals("Salon Gare", host.text("LIB_NOMSALON"));
    }

    @Test
    public void anEmptySalonListShowsEverySalonButThoseTheQueryLeavesOut() throws Exception {
        Host.loadSample();
        // The salon list in the settings is empty, yet both salons still appear.
        Host.signIn("miacoif", "");
        Host host = Host.launch();
        assertEquals("Salon Centre", host.text("LIB_NOMSALON", 1));
        assertEquals("Salon Gare", host.text("LIB_NOMSALON", 2));
        assertNull("X03 is left out", host.root().findViewWithTag(3));
    }

    /**
     * Joins the salon name and the row's seven figure cells with " | ", in the same order as the
     * expected strings.
     */
    private static String row(Host host, int n) {
        StringBuilder b = new StringBuilder(host.text("LIB_NOMSALON", n));
        for (String name : new String[] {"LIB_MONTANTTTC", "LIB_NBCLIENTS", "LIB_PREMIEREFICHE", "LIB_DERNIEREFICHE", "LIB_MONTANTTTC1", "LIB_NBCLIENTS1", "LIB_MONTANTTTCH"})
            b.append(" | ").append(host.text(name, n));
        return b.toString();
    }
}
