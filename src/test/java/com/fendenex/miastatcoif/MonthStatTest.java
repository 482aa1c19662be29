/*
 * Opens the first salon's monthly statistics and checks its title, the month and year combos, and
 * one row per day with sales. Each row's takings must be red when last year's equivalent is
 * higher. Picking the next month in the combo must show no error and no rows. The expected rows
 * are built from the sample sales, folded into days of the current month.
 */
package com.fendenex.miastatcoif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MonthStatTest {
    @Test
    public void eachDayOfTheMonthSetsItsTakingsAgainstLastYearsEquivalentDays() throws Exception {
        Host.loadSample();
        Host.signIn();
        Host host = Host.launch().click("IMG_Puce", 1).click("BTN_chhiffre_mois");
        LocalDate today = LocalDate.now();
        // The combo shows the French month name with a capital first letter; "mars" becomes
        // "Mars".
        String month = today.getMonth().getDisplayName(TextStyle.FULL, Locale.FRENCH);
        assertEquals("Salon Centre", host.activity().getTitle().toString());
        assertEquals("Salon Centre", host.text("LIB_NOMSALON"));
        assertEquals(month.substring(0, 1).toUpperCase() + month.substring(1), host.text("COMBO_Mois"));
        assertEquals(String.valueOf(today.getYear()), host.text("COMBO_Année"));
        // S01's sample sales (takings, last time HHMM, last year's invoices) on today - 2, - 1 and today, kept within the month.
        double[][] sales = {{35, 1700, 20}, {25, 1830, 40}, {90, 1100, 50}};
        Map<Integer, double[]> days = new TreeMap<>();
        // Days before the 1st are clamped to day 1, and sales that land on the same day merge. On
        // the 1st, all three fall on day 1: takings 35 + 25 + 90 = 150, last time max(1700, 1830,
        // 1100) = 1830, last year 20 + 40 + 50 = 110.
        for (int i = 0; i < 3; i++)
            days.merge(Math.max(today.getDayOfMonth() - 2 + i, 1), sales[i], (a, b) -> new double[] {a[0] + b[0], Math.max(a[1], b[1]), a[2] + b[2]});
        int n = 0;
        for (Map.Entry<Integer, double[]> e : days.entrySet()) {
            double[] f = e.getValue();
            // The takings text must be red only when last year's figure is higher. HHMM is split
            // into hours and minutes, so 1830 becomes 18:30.
            assertEquals(String.format(Locale.FRANCE, "%02d | %.2f (text #%s) | %02d:%02d | %.2f", e.getKey(), f[0], f[2] > f[0] ? "FF0000" : "000000",
                    (int) f[1] / 100, (int) f[1] % 100, f[2]), row(host, ++n));
        }
        // No row may follow the last day with sales.
        assertNull(host.root().findViewWithTag(n + 1));

        host.click("COMBO_Mois");
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // getMonthValue is 1-based, so used as a 0-based list index it selects the next month. In
        // December, 12 % 12 = 0 selects January.
        shadowOf(list).clickOnItem(today.getMonthValue() % 12);
        host.follow();
        // The latest dialog must still be the month list; any new dialog would mean the change
        // raised a message.
        assertSame("no error shown", list, ShadowAlertDialog.getLatestAlertDialog());
        assertNull("next month has no sales", host.root().findViewWithTag(1));
    }

    private static String row(Host host, int n) {
        // The date cell is trimmed, and everything up to its last space is dropped, so only the
        // day number is compared.
        return host.text("COL_Date", n).trim().replaceAll(".* ", "") + " | " + host.text("COL_Montant", n) + Host.colours(host.find("COL_Montant", n))
                + " | " + host.text("COL_Heure_fin", n) + " | " + host.text("COL_CAJ1", n);
    }
}
