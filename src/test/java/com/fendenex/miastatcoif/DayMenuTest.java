/*
 * Opens a salon's day menu from the dashboard and checks that each of its buttons opens the
 * expected window. It also checks that going back restores the menu's title. The menu's title,
 * taken right after it opens, is the reference every return is compared with.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayMenuTest {
    @Test
    public void aSalonsDayMenuOpensEachWindowAndComesBack() throws Exception {
        Host.loadSample();
        Host.signIn();
        Host host = Host.launch();
        String day = host.text("LIB_Date1");
        // Tapping the second salon's name opens its day menu.
        host.click("LIB_NOMSALON", 2);
        // The title is the day's date as far as the date format's hidden month tokens allow: it starts with the day.
        String title = host.activity().getTitle().toString();
        assertTrue(title, title.startsWith(day.substring(0, 3)));
        assertEquals("Salon Gare", host.text("LIB_NOMSALON"));

        // Each pair is a button on the day menu and a control that only the window it opens
        // carries.
        String[][] opens = {{"BTN_CA_Intervenants", "FEN_CA_INTERVENANTS"}, {"BTN_Factures_Devis", "FEN_FACTURESJOUR"},
                {"BTN_Horaires_Intervenants", "FEN_HORAIRESINT"}, {"BTN_chhiffre_mois", "FEN_MIASTAT"}, {"OPT_Menu", "FEN_CONFIG"}};
        for (String[] o : opens) {
            // find throws with a dump of the screen when the expected control is absent, so this
            // line is the check that the right window opened.
            host.click(o[0]).find(o[1]);
            if (o[1].equals("FEN_FACTURESJOUR")) assertEquals(title, host.activity().getTitle());
            if (o[1].equals("FEN_MIASTAT")) assertEquals("Salon Gare", host.text("LIB_NOMSALON"));
            // Back must return to the day menu: its title comes back, and its month button is
            // found again before the next button is tried.
            host.back();
            assertEquals(o[1] + " closed", title, host.activity().getTitle());
            host.find("BTN_chhiffre_mois");
        }
    }
}
