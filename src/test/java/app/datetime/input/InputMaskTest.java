/*
 * Drives the input masks and formatters, either key by key or on whole strings, and checks date
 * and time entry and the relative-duration split. All tests share one plain input field and a
 * 99-99 mask editor.
 */
package app.datetime.input;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import org.junit.Test;

public class InputMaskTest {
    private final WDChampSaisieSimple field = new WDChampSaisieSimple();
    private final MaskedEditor editor = new MaskedEditor("99-99");

    // Types the keys one by one into the field, each through the hook.
    private String type(InputFilter hook, String keys) {
        field.setValeur("");
        for (char c : keys.toCharArray()) {
            String shown = field.getTexteAffiche();
            // The hook gets the key and the current text length as its position, and returns what
            // to append. Any dashes or spaces it adds therefore land after the shown text.
            field.setValeur(shown + hook.filter("" + c, shown.length(), field));
        }
        return field.getTexteAffiche();
    }

    @Test
    public void checkDigitEntryAddsDashesAndTheKey() {
        // 978207036822, weighted 3 and 1 from the right, sums to 112, so the key is 8. The result
        // has 17 characters, where the cursor is expected.
        assertEquals("978-2-07-036822-8", type(new DashedNumberFilter(editor), "9782-07-036822"));
        assertEquals(17, editor.cursorStart);
        ChecksumDashFormatter isbn10 = new ChecksumDashFormatter(editor);
        // Weights 10 down to 2 on 030640615 give 130; 130 mod 11 is 9, and 11 − 9 = 2. For
        // 080442957 the sum is 199, which leaves 10, written X.
        assertEquals("0-306-40615-2", type(isbn10::format, "0-306-40615"));
        assertEquals("0-8044-2957-X", type(isbn10::format, "0-8044-2957X"));
        CheckDigitFormatter ean = new CheckDigitFormatter(editor);
        // 96385074 weighs to 78, so 2 is appended, and the cursor stays at 8, after the typed
        // digits.
        assertEquals("963850742", type(ean::format, "96385074"));
        assertEquals(8, editor.cursorStart);
        field.setValeur("400638133393");
        // With 12 digits shown, typing 1 completes 4006381333931. Its weighted sum of 86 gives key
        // 4, so 14 comes back and the selection ends at 14.
        assertEquals("14", ean.format("1", 12, field));
        assertEquals(14, editor.cursorEnd);
    }

    @Test
    public void groupingAndCase() {
        assertEquals("123 456 7", new SpacingFormatter(editor).format("1234567", 0, field));
        assertEquals("123 456 789 0123", new ThreeGroupSpaceFilter(editor).filter("1234567890123", 0, field));
        assertEquals("FR76 3000 6000 0112 3456 7890 189", type(new UpperCaseSpacingFormatter(editor)::format, "fr7630006000011234567890189"));
        assertEquals("30004 00550 00001234567 89", type(new RibSpacingFormatter(editor)::format, "30004005500000123456789"));
        assertEquals("ELEVE", new UpperCaseFormatter(editor).format("Élève", 0, field));
        assertEquals("ÉLÈVE", new PlainUpperCaseFormatter(editor).format("élève", 0, field));
        assertEquals("abc", new LowerCaseFormatter(editor).format("AbC", 0, field));
        // Pairs are counted from the right when the whole text is filtered at once, but from the
        // left when typed key by key below.
        assertEquals("1.23.45", new DigitPairDotFilter(editor).filter("12345", 0, field));
        assertEquals("12.34.5", type(new DotSeparatorFilter(editor), "12345"));
        assertEquals("12-34", new MaskPatternFilter(editor).filter("1234", 0, field));
    }

    @Test
    public void maskFormatterStoresALetterUpperCased() {
        MaskFormatter f = new MaskFormatter();
        f.mask = "U#";
        f.text = "__";
        f.setText("a1");
        assertEquals("A1", f.getText());
    }

    @Test
    public void dateTimeFieldReadsTypedDigitsAsADate() {
        field.setTypeSaisie(2);
        DateTimeInputField input = new DateTimeInputField(field, true);
        input.setValueFromText("20240315", true, null);
        assertEquals("20240315", input.date.getString());
        assertEquals("15/03/2024", field.getTexteAffiche());
        WDChampSaisieSimple text = new WDChampSaisieSimple();
        input = new DateTimeInputField(text, true);
        // Format 4 reads the typed text day first: 15032024 becomes the date 20240315, while the
        // field keeps the text as typed.
        input.internalFormat = 4;
        input.setValueFromText("15032024", true, null);
        assertEquals("20240315", input.date.getString());
        assertEquals("15032024", text.getTexteAffiche());
        input = new DateTimeInputField(text, false);
        // The time field given 1430 shows 143000, with the seconds filled with zeros.
        input.setValueFromText("1430", false, null);
        assertEquals("143000", text.getTexteAffiche());
    }

    @Test
    public void dateTimeTextWaitsForTheTimeAtTheAmPmMarker() {
        DateTimeInputField input = new DateTimeInputField(field, true);
        input.hasTime = true;
        input.text = "A"; // the AM/PM marker, while the typed time is incomplete
        input.date = new fr.pcsoft.wdjava.core.types.WDDate("20240315");
        assertEquals("__", input.textOf(null));
    }

    @Test
    public void relativeDateTextShowsItsCounts() {
        DurationTextCalculator c = new DurationTextCalculator() { // a language text with the years and months
            // The label puts the year count at %1 and the month count at %2, so five years and two
            // months ago reads 5 2.
            @Override public String getOptionLabel(int type) { return "%1 %2"; }
        };
        assertEquals("5 2", c.formatDateText(java.time.LocalDate.now().minusYears(5).minusMonths(2).toString().replace("-", "")));
    }

    @Test
    public void durationSplitBorrowsADayOnlyWhenTheLaterDayIsSmaller() {
        DurationTextCalculator c = new DurationTextCalculator();
        for (boolean past : new boolean[] {true, false}) {
            c.inPast = past;
            c.now = new WDDateHeure(past ? "20241217" : "20240925");
            c.target = new WDDateHeure(past ? "20240925" : "20241217");
            // From 25 September to 17 December, two whole months reach 25 November, then 22 days
            // remain. Both directions give the same split.
            assertEquals(22, c.remainingDays());
            assertEquals(2, c.monthDiff);
        }
        c.now = new WDDateHeure("20240908");
        // From 8 September, the later day 17 is not smaller, so no day is borrowed: 3 months and 9
        // days.
        assertEquals(9, c.remainingDays());
        assertEquals(3, c.monthDiff);
    }
}
