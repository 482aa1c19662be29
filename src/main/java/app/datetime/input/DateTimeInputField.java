/*
 * Turns a date/time format into an editable mask and keeps three things in step: the typed text,
 * the parsed date or time, and the field's internal value. setText walks the format and, through
 * addSegment, builds a list with one entry per editable cell, plus the MaskFormatter text in which
 * each empty cell is '_'. Each keystroke reaches applyMask, which asks formatTypedChar to vet the
 * character and move the cursor, writes it into the MaskFormatter, reparses with parseDate and
 * parseTime, and pushes buildInternalValue to the InputField. setValueFromText goes the other way,
 * reading an internal value and rendering it with textOf. setText must run first, because an empty
 * segment list refuses every key.
 */
package app.datetime.input;

import app.device.DeviceMode;

import framework.runtime.core.ui.debug.DebugCheck;

import app.ui.AutoAdvanceField;

import app.datetime.field.InputField;

import app.util.DeviceUtils;

import app.util.StringUtils;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

import platform.context.holder.RuntimeContext;

import common.text.CharDecoder;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Masque de saisie assistée pour les dates, les heures et les date-heures.
 */
public class DateTimeInputField implements TextBuilder {
    /**
     * Option names recognised by setText. The first three build the format from the runtime's
     * linguistic options; OPTION_RESET switches the object to rendering through a
     * DurationTextCalculator.
     */
    public static final String OPTION_LEFT;
    public static final String OPTION_BOTH;
    public static final String OPTION_RESET;
    public static final String OPTION_RIGHT;
    /**
     * Token table looked up by index throughout the class: format tokens matched with indexOf,
     * bound strings for digit checks, default parts for parsed values, and the names accepted by
     * setFormatFromName.
     */
    public static final String[] LABELS;

    /** Format de saisie courant. */
    public String text;
    /**
     * Mask built by setText and then trimmed to the span between the first and the last editable
     * cell. Its text becomes the MaskFormatter's mask.
     */
    public StringBuffer textBuffer;

    /**
     * True for date and date-time fields. After each edit it decides whether parseDate runs, with
     * parseTime only when hasTime, or only parseTime.
     */
    public boolean isDate;
    /**
     * Set by setFormatFromName only for internal formats 8 and 14. In a date field it lets H, S,
     * C, the marker token and the type 12 token become time segments instead of literals.
     */
    public boolean hasTime;
    /** Un élément par case du masque, {@code null} pour un caractère littéral. */
    public ArrayList segments;
    /**
     * Index, in the untrimmed segment list, of the first editable entry. Once setText trims the
     * list from here, segment.startIndex minus this value is used as a position in both the
     * trimmed list and the MaskFormatter text.
     */
    public int firstEditableIndex;
    /**
     * Offset in the untrimmed mask text where the first editable cell starts; setText cuts
     * textBuffer from here.
     */
    public int firstEditableOffset;
    /**
     * End index in the untrimmed list, just past the latest editable segment added. setText ends
     * the trimmed list here, which drops trailing literals.
     */
    public int segmentCount;
    /**
     * Matching end offset in the untrimmed mask text, used to cut textBuffer.
     */
    public int lastEditableOffset;
    /**
     * Selection the caller reads through getCursorStart and getCursorEnd after a keystroke.
     * formatTypedChar and moveToNextSegment set it, either one cell wide or covering all cells of
     * the next segment.
     */
    public int cursorStart;
    public int cursorEnd;
    /**
     * Last parsed values. A null date in a date field, or a null time in a time field, makes
     * buildInternalValue and textOf return an empty string.
     */
    public WDDate date;
    public WDHeure time;
    /** Format de la valeur interne. */
    public int internalFormat;
    /**
     * Set at the end of setText from where the marker token sits in the format. It enables the A
     * and P keys, the 1 to 12 hour checks, and the 12-hour splitting in parseTime and
     * setValueFromText.
     */
    public boolean use12HourTime;
    /**
     * Set by setText from two pattern matches on the format. When true, month-name tokens become
     * zero-cell segments instead of two-cell type 4 segments, and textOf keeps their number out of
     * the value text.
     */
    public boolean hasSeconds;
    /**
     * Highest segment type passed to addSegment, -1 before any. buildInternalValue compares
     * maxTimeType with 12, 13, 14 and 17 to decide which time parts to pad.
     */
    public int maxDateType;
    public int maxTimeType;
    /**
     * When set, textOf delegates rendering to this calculator and buildInternalValue stops padding
     * missing time parts.
     */
    public DurationTextCalculator relativeDateCalculator;
    public boolean hasLinguisticTimeLabel;
    public InputField field;
    /**
     * MaskFormatter holding the edited text, where an empty editable cell is '_'. setText fills in
     * its mask and its initial text.
     */
    public MaskFormatter editBuffer;

    static {
        // Fills the token table once at class load. Every method reads entries by index, so the
        // positions must not move.
        String[] labels = new String[83];
        OPTION_LEFT = decode(toChars(""));
        OPTION_BOTH = decode(toChars(""));
        OPTION_RESET = decode(toChars(""));
        OPTION_RIGHT = decode(toChars(""));
        labels[0] = decode(toChars(""));
        labels[1] = decode(toChars(""));
        labels[2] = decode(toChars(""));
        labels[3] = decode(toChars(""));
        labels[4] = decode(toChars(""));
        labels[5] = decode(toChars(""));
        labels[6] = decode(toChars(""));
        labels[7] = decode(toChars(""));
        labels[8] = decode(toChars(""));
        labels[9] = decode(toChars(""));
        labels[10] = decode(toChars(""));
        labels[11] = decode(toChars(""));
        labels[12] = decode(toChars(""));
        labels[13] = decode(toChars(""));
        labels[14] = decode(toChars(""));
        labels[15] = decode(toChars(""));
        labels[16] = decode(toChars(""));
        labels[17] = decode(toChars(""));
        labels[18] = decode(toChars(""));
        labels[19] = decode(toChars(""));
        labels[20] = decode(toChars(""));
        labels[21] = decode(toChars(""));
        labels[22] = decode(toChars(""));
        labels[23] = decode(toChars(""));
        labels[24] = decode(toChars(""));
        labels[25] = decode(toChars(""));
        labels[26] = decode(toChars(""));
        labels[27] = decode(toChars(""));
        labels[28] = decode(toChars(""));
        labels[29] = decode(toChars(""));
        labels[30] = decode(toChars(""));
        labels[31] = decode(toChars(""));
        labels[32] = decode(toChars(""));
        labels[33] = decode(toChars(""));
        labels[34] = decode(toChars(""));
        labels[35] = decode(toChars(""));
        labels[36] = decode(toChars(""));
        labels[37] = decode(toChars(""));
        labels[38] = decode(toChars(""));
        labels[39] = decode(toChars(""));
        labels[40] = decode(toChars(""));
        labels[41] = decode(toChars(""));
        labels[42] = decode(toChars(""));
        labels[43] = decode(toChars(""));
        labels[44] = decode(toChars(""));
        labels[45] = decode(toChars(""));
        labels[46] = decode(toChars(""));
        labels[47] = decode(toChars(""));
        labels[48] = decode(toChars(""));
        labels[49] = decode(toChars(""));
        labels[50] = decode(toChars(""));
        labels[51] = decode(toChars(""));
        labels[52] = decode(toChars(""));
        labels[53] = decode(toChars(""));
        labels[54] = decode(toChars(""));
        labels[55] = decode(toChars(""));
        labels[56] = decode(toChars(""));
        labels[57] = decode(toChars(""));
        labels[58] = decode(toChars(""));
        labels[59] = decode(toChars(""));
        labels[60] = decode(toChars(""));
        labels[61] = decode(toChars(""));
        labels[62] = decode(toChars(""));
        labels[63] = decode(toChars(""));
        labels[64] = decode(toChars(""));
        labels[65] = decode(toChars(""));
        labels[66] = decode(toChars(""));
        labels[67] = decode(toChars(""));
        labels[68] = decode(toChars(""));
        labels[69] = decode(toChars(""));
        labels[70] = decode(toChars(""));
        labels[71] = decode(toChars(""));
        labels[72] = decode(toChars(""));
        labels[73] = decode(toChars(""));
        labels[74] = decode(toChars(""));
        labels[75] = decode(toChars(""));
        labels[76] = decode(toChars(""));
        labels[77] = decode(toChars(""));
        labels[78] = decode(toChars(""));
        labels[79] = decode(toChars(""));
        labels[80] = decode(toChars(""));
        labels[81] = decode(toChars(""));
        labels[82] = decode(toChars(""));
        LABELS = labels;
    }

    /**
     * Starts with an empty mask, so setText must run before any input is accepted. Date fields
     * default to internal format 1 and other fields to format 10.
     */
    public DateTimeInputField(InputField field, boolean isDateField) {
        this.text = "";
        this.textBuffer = new StringBuffer("");
        this.isDate = true;
        this.hasTime = false;
        this.segments = new ArrayList();
        this.firstEditableIndex = -1;
        this.firstEditableOffset = -1;
        this.segmentCount = -1;
        this.lastEditableOffset = -1;
        this.cursorStart = 0;
        this.cursorEnd = 0;
        this.date = null;
        this.time = null;
        this.internalFormat = 1;
        this.use12HourTime = false;
        this.hasSeconds = false;
        this.maxDateType = -1;
        this.maxTimeType = -1;
        this.relativeDateCalculator = null;
        this.hasLinguisticTimeLabel = false;
        this.isDate = isDateField;
        this.field = field;

        if (this.isDate) {
            this.internalFormat = 1;
        } else {
            this.internalFormat = 10;
        }

        this.editBuffer = new MaskFormatter();
    }

    /**
     * Contrôle un caractère saisi à la position donnée et renvoie le texte à insérer,
     * une chaîne vide si le caractère est refusé.
     */
    public final String formatTypedChar(char symbol, int charPosition) {
        // Text handed back for an accepted key. Returning it empty refuses the key.
        String prefix = "";

        // charPosition indexes the trimmed segment list; a position outside it accepts nothing.
        if (charPosition >= 0 && charPosition < segments.size()) {
            MaskSegment currentSegment = (MaskSegment) segments.get(charPosition);

            // The separators '/', ' ' and ':' skip the digit checks and only move the cursor to
            // the next editable segment further down.
            if (symbol != '/' && symbol != ' ' && symbol != ':') {
                // Only digits pass this check, plus A and P in either case when the mask is in
                // 12-hour mode.
                if (!Character.isDigit(symbol)
                        && (!use12HourTime || Character.toUpperCase(symbol) != 'P' && Character.toUpperCase(symbol) != 'A')) {
                    return "";
                }

                // A null entry is a literal cell, which never takes a typed character.
                if (currentSegment == null) {
                    return "";
                }

                int segmentStart = currentSegment.startIndex;
                // Offset of the key inside its segment. charPosition is relative to the trimmed
                // list while startIndex is relative to the untrimmed one, so firstEditableIndex is
                // added back. With startIndex 5 and firstEditableIndex 2, a key at position 4 gets
                // offset 4 + 2 - 5 = 1.
                int digitOffset = charPosition + firstEditableIndex - segmentStart;

                switch (currentSegment.type) {
                    // Four-cell segment that parseDate reads as the year.
                    case 0:
                        // On the first cell, 1 and 2 are kept as typed and the cursor moves one
                        // cell. 0 and 3 to 9 come back behind a fixed prefix, and the selection
                        // lands on the segment's fourth cell, charPosition + 3.
                        if (digitOffset == 0) {
                            switch (symbol) {
                                case '0':
                                    cursorStart = charPosition + 3;
                                    cursorEnd = charPosition + 4;
                                    return LABELS[37] + symbol;
                                case '1':
                                case '2':
                                    cursorStart = charPosition + 1;
                                    cursorEnd = charPosition + 2;
                                    return prefix + symbol;
                                case '3':
                                case '4':
                                case '5':
                                case '6':
                                case '7':
                                case '8':
                                case '9':
                                    cursorStart = charPosition + 3;
                                    cursorEnd = charPosition + 4;
                                    return LABELS[74] + symbol;
                                default:
                                    break;
                            }
                        }

                        // Cells at offsets 1 and 2 advance one cell at a time. The fourth cell
                        // hands over to the next segment.
                        if (digitOffset < 3) {
                            cursorStart = charPosition + 1;
                            cursorEnd = charPosition + 2;
                        } else {
                            this.moveToNextSegment(charPosition, currentSegment);
                        }

                        return prefix + symbol;
                    case 1:
                        return this.formatRangedDigit(symbol, currentSegment, charPosition, digitOffset, LABELS[3], LABELS[81]);
                    // Month segments reuse formatDigitSegment, which accepts values from 1 to 12.
                    case 4:
                    case 5:
                        return this.formatDigitSegment(symbol, currentSegment, charPosition, digitOffset);
                    // Day segments. A first digit from 0 to 3 waits for a second one. Any other
                    // digit is a complete day on its own, so the cursor jumps to the next segment.
                    case 8:
                    case 9:
                        try {
                            if (digitOffset == 0) {
                                if (symbol != '1' && symbol != '2' && symbol != '3' && symbol != '0') {
                                    this.moveToNextSegment(charPosition, currentSegment);
                                    prefix = "" + symbol;
                                } else {
                                    cursorStart = charPosition + 1;
                                    cursorEnd = charPosition + 2;
                                    prefix = "" + symbol;
                                }
                            } else {
                                // The second digit is checked together with whatever the first
                                // cell holds now. An empty first cell refuses it.
                                char leadingDigit = editBuffer.text.charAt(segmentStart - firstEditableIndex);

                                if (leadingDigit == '_') {
                                    return prefix;
                                }

                                // The two-digit day must lie in 1 to 31. So 3 then 2 (32) is
                                // refused, and so is 0 then 0; 3 then 1 is accepted and moves on.
                                int leadingDigitValue = Integer.parseInt("" + leadingDigit + symbol);

                                if (leadingDigitValue <= 0 || leadingDigitValue > 31) {
                                    return prefix;
                                }

                                this.moveToNextSegment(charPosition, currentSegment);
                                prefix = "" + symbol;
                            }
                        } catch (Exception e) {
                            // caractère refusé
                        }
                        return prefix;
                    // Hour segments. In 12-hour mode the type 11 form goes through
                    // formatDigitSegment, and type 10 is bounded by LABELS[38] and LABELS[0].
                    // Otherwise both types are bounded by LABELS[3] and LABELS[73].
                    case 10:
                    case 11: {
                        String lowerBound;
                        String upperBound;

                        if (use12HourTime) {
                            if (currentSegment.type == 11) {
                                return this.formatDigitSegment(symbol, currentSegment, charPosition, digitOffset);
                            }

                            lowerBound = LABELS[38];
                            upperBound = LABELS[0];
                        } else {
                            lowerBound = LABELS[3];
                            upperBound = LABELS[73];
                        }

                        return this.formatRangedDigit(symbol, currentSegment, charPosition, digitOffset, lowerBound, upperBound);
                    }
                    // Types 12 and 13, read by parseTime as minutes and seconds, share one pair of
                    // bounds.
                    case 12:
                    case 13:
                        return this.formatRangedDigit(symbol, currentSegment, charPosition, digitOffset, LABELS[3], LABELS[82]);
                    case 14:
                        return this.formatRangedDigit(symbol, currentSegment, charPosition, digitOffset, LABELS[3], LABELS[81]);
                    // The marker segment only reacts on its first cell. A or P writes the whole
                    // stored marker text and moves on; any other key leaves it unchanged.
                    case 16:
                        if (digitOffset == 0) {
                            if (Character.toUpperCase(symbol) == 'A') {
                                this.moveToNextSegment(charPosition, currentSegment);
                                prefix = LABELS[1];
                            } else if (Character.toUpperCase(symbol) == 'P') {
                                this.moveToNextSegment(charPosition, currentSegment);
                                prefix = LABELS[2];
                            }
                        }
                        return prefix;
                    // Three-cell segment that parseTime reads as milliseconds, bounded by
                    // LABELS[72] and LABELS[71].
                    case 17:
                        return this.formatRangedDigit(symbol, currentSegment, charPosition, digitOffset, LABELS[72], LABELS[71]);
                    default:
                        return "";
                }
            }

            // un séparateur fait passer à la case saisissable suivante
            this.moveToNextSegment(charPosition, currentSegment);
            // applyMask compares the result with this same token and then only moves the cursor,
            // leaving the text as it is.
            return LABELS[75];
        }

        return "";
    }

    /** Lit l'heure contenue dans le texte masqué, {@code null} si elle est incomplète ou invalide. */
    public WDHeure parseTime(String value) {
        // A text shorter than the segment list cannot hold every cell, so no time is read.
        try {
            if (value.length() < segments.size()) {
                return null;
            }

            Iterator iterator = segments.iterator();
            String hour = "";
            String minute = "";
            String second = "";
            String centiseconds = "";
            String meridiem = "";
            String milliseconds = "";

            // A multi-cell segment appears once per cell in the list, so it is read several times
            // with the same result. Null literal entries are skipped.
            while (iterator.hasNext()) {
                MaskSegment segment = (MaskSegment) iterator.next();

                if (segment == null) {
                    continue;
                }

                int start = segment.startIndex - firstEditableIndex;
                // part holds the segment's cells from the masked text, with '_' where nothing was
                // typed.
                String part = value.substring(start, start + segment.maxLength);

                switch (segment.type) {
                    case 10:
                    case 11:
                        // A full segment is taken as is. If only the first cell is filled, that
                        // digit alone is used, so '7_' reads as hour 7. A blank first cell leaves
                        // the part empty.
                        if (part.indexOf('_') == -1) {
                            hour = part;
                        } else if (part.charAt(0) != '_') {
                            hour = "" + part.charAt(0);
                        }

                        // In 12-hour mode, hour 0 maps to LABELS[0] and hours above 12 drop by 12,
                        // so 15 becomes 3. Hours from 1 to 12 are kept.
                        if (!use12HourTime || hour.equals("")) {
                            continue;
                        }

                        try {
                            int hourValue = Integer.parseInt(hour);

                            if (hourValue == 0) {
                                hour = LABELS[0];
                            } else if (hourValue > 12) {
                                hourValue -= 12;
                                hour = "" + hourValue;
                            }
                        } catch (Exception e) {
                            hour = "";
                        }
                        break;
                    case 12:
                        if (part.indexOf('_') == -1) {
                            minute = part;
                        } else if (part.charAt(0) != '_') {
                            minute = "" + part.charAt(0);
                        }
                        break;
                    case 13:
                        if (part.indexOf('_') == -1) {
                            second = part;
                        } else if (part.charAt(0) != '_') {
                            second = "" + part.charAt(0);
                        }
                        break;
                    case 14:
                        if (part.indexOf('_') == -1) {
                            centiseconds = part;
                        } else if (part.charAt(0) != '_') {
                            centiseconds = "" + part.charAt(0);
                        }
                        break;
                    case 16:
                        // Only the two known marker texts are kept; anything else leaves the
                        // marker empty.
                        meridiem = part.equals(LABELS[1]) ? LABELS[1] : part.equals(LABELS[2]) ? LABELS[2] : "";
                        break;
                    case 17:
                        if (part.indexOf('_') == -1) {
                            milliseconds = part;
                        } else if (part.charAt(0) != '_') {
                            milliseconds = LABELS[3] + part.charAt(0);
                        } else if (part.charAt(1) != '_') {
                            milliseconds = "" + part.charAt(0) + part.charAt(1);
                        }
                        break;
                    default:
                        break;
                }
            }

            // Without an hour there is no time. Missing minutes, seconds and centiseconds fall
            // back to LABELS[3].
            if (hour.equals("")) {
                return null;
            }

            if (minute.equals("")) {
                minute = LABELS[3];
            }

            if (second.equals("")) {
                second = LABELS[3];
            }

            if (centiseconds.equals("")) {
                centiseconds = LABELS[3];
            }

            // The time is built from the concatenated hour, minute and second text, and only then
            // are the marker and the fraction applied.
            WDHeure result = new WDHeure(hour + minute + second);
            result.g(meridiem);
            int fraction;

            // A typed milliseconds value wins; otherwise centiseconds are scaled by 10, so 45
            // becomes 450.
            if (!milliseconds.equals("")) {
                fraction = Integer.parseInt(milliseconds);
            } else {
                fraction = Integer.parseInt(centiseconds) * 10;
            }

            result.p(fraction);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps a format name, in any case, to an internalFormat code. An empty name selects 0, which
     * buildInternalValue fills with the raw masked text. Each listed pair of names picks one code.
     * An unknown name is reported through DebugCheck and falls back to 1. setText reads hasTime
     * when it turns tokens into segments, so this must run before setText for time tokens in a
     * date field to become editable.
     */
    public void setFormatFromName(String name) {
        name = name.toUpperCase();

        if (name.equals("")) {
            internalFormat = 0;
        } else if (name.equals(LABELS[45]) || name.equals(LABELS[64])) {
            internalFormat = 1;
        } else if (name.equals(LABELS[58]) || name.equals(LABELS[54])) {
            internalFormat = 2;
        } else if (name.equals(LABELS[48]) || name.equals(LABELS[56])) {
            internalFormat = 3;
        } else if (name.equals(LABELS[62]) || name.equals(LABELS[61])) {
            internalFormat = 4;
        } else if (name.equals(LABELS[67]) || name.equals(LABELS[46])) {
            internalFormat = 13;
        } else if (name.equals(LABELS[51]) || name.equals(LABELS[50])) {
            internalFormat = 5;
        } else if (name.equals(LABELS[49]) || name.equals(LABELS[60])) {
            internalFormat = 6;
        } else if (name.equals(LABELS[66]) || name.equals(LABELS[59])) {
            internalFormat = 7;
        } else if (name.equals(LABELS[52]) || name.equals(LABELS[68])) {
            internalFormat = 8;
        } else if (name.equals(LABELS[55]) || name.equals(LABELS[69])) {
            internalFormat = 14;
        } else if (name.equals(LABELS[47])) {
            internalFormat = 9;
        } else if (name.equals(LABELS[53])) {
            internalFormat = 10;
        } else if (name.equals(LABELS[63])) {
            internalFormat = 11;
        } else if (name.equals(LABELS[65])) {
            internalFormat = 12;
        } else {
            DebugCheck.report(LABELS[57]);
            internalFormat = 1;
        }

        if (internalFormat != 8 && internalFormat != 14) {
            hasTime = false;
        } else {
            hasTime = true;
        }
    }

    /** Lit la date contenue dans le texte masqué, {@code null} si elle est invalide. */
    public WDDate parseDate(String value) {
        try {
            Iterator iterator = segments.iterator();
            String day = "";
            String year = "";
            String month = "";

            // Walks the segment list and skips the repeated entries of each segment by hand with
            // extra next() calls.
            while (iterator.hasNext()) {
                MaskSegment segment = (MaskSegment) iterator.next();

                if (segment == null) {
                    continue;
                }

                // Position of the segment's first cell in the masked text.
                int start = segment.startIndex - firstEditableIndex;
                String part = value.substring(start, start + segment.maxLength);

                switch (segment.type) {
                    case 0:
                        // A full four-cell year is taken as is. If the first blank is the fourth
                        // cell, the first three digits are kept; any other partial year is
                        // ignored.
                        if (part.indexOf('_') == -1) {
                            year = part;
                        } else if (part.indexOf('_') == 3) {
                            year = part.substring(0, 3) + "";
                        }

                        // l'année sur quatre chiffres occupe quatre cases
                        iterator.next();
                        // Together with the call above and the one after the switch, this skips
                        // three more entries, covering the four cells of this segment.
                        iterator.next();
                        break;
                    case 1:
                        // A two-cell year counts only when both cells are filled, and then gets
                        // the LABELS[37] prefix.
                        if (part.indexOf('_') == -1) {
                            year = LABELS[37] + part;
                        }
                        break;
                    case 4:
                    case 5:
                        // Month, and day below, take both cells, or the first cell alone when the
                        // second is blank, so '3_' reads as 3.
                        if (part.indexOf('_') == -1) {
                            month = part;
                        } else if (part.charAt(0) != '_') {
                            month = "" + part.charAt(0);
                        }
                        break;
                    case 8:
                    case 9:
                        if (part.indexOf('_') == -1) {
                            day = part;
                        } else if (part.charAt(0) != '_') {
                            day = "" + part.charAt(0);
                        }
                        break;
                    default:
                        // Other segment types add nothing. continue bypasses the extra next()
                        // below, so each of their entries is visited one by one.
                        continue;
                }

                // Skips the second entry of a two-cell segment, so the same cells are not read
                // twice.
                iterator.next();
            }

            if (day.equals("")) {
                if (text.indexOf("") != -1) {
                    return null;
                }

                day = LABELS[38];
            }

            // A missing month or year is taken from a newly created WDDate.
            String monthText = month.equals("") ? new WDDate().k() : month;
            String yearText = year.equals("") ? new WDDate().l() : year;
            // The result is built from the year, month and day text concatenated in that order.
            return new WDDate(yearText + monthText + day);
        } catch (Exception e) {
            // A short text, a bad digit or a date string that WDDate refuses all yield null.
            return null;
        }
    }

    /**
     * Drops the references this object holds, including the MaskFormatter's mask and text. After
     * it, any call that dereferences these fields throws NullPointerException.
     */
    @Override
    public void release() {
        text = null;
        textBuffer = null;
        if (segments != null) {
            segments.clear();
            segments = null;
        }

        date = null;
        time = null;
        field = null;
        if (editBuffer != null) {
            editBuffer.mask = null;
            editBuffer.text = null;
            this.editBuffer = null;
        }
    }

    /** Contrôle un chiffre d'une valeur bornée et positionne le curseur. */
    public String formatRangedDigit(
            char symbol,
            MaskSegment currentSegment,
            int charPosition,
            int digitOffset,
            String lowerBound,
            String upperBound) {
        // Each bound is a digit string. The character at digitOffset in each bound limits the key.
        try {
            int segmentLength = currentSegment.maxLength;
            char lowerValue = lowerBound.charAt(digitOffset);
            char upperValue = upperBound.charAt(digitOffset);

            // A first digit within the bounds' first characters is kept and the cursor moves one
            // cell. A digit outside them is written behind the lower bound's first digit. With
            // bounds "00" and "59", typing 7 returns "07" and, in a two-cell segment, moves on to
            // the next segment.
            if (digitOffset == 0) {
                if (symbol >= lowerValue && symbol <= upperValue) {
                    cursorStart = charPosition + 1;
                    cursorEnd = charPosition + 2;
                    return "" + symbol;
                }

                // A one-cell segment has no room for the prefix, so the key is refused.
                if (segmentLength == 1) {
                    return "";
                }

                // In a segment longer than two cells, the two written characters are skipped and
                // the third cell is selected.
                if (segmentLength > 2) {
                    cursorStart = charPosition + 2;
                    cursorEnd = charPosition + 3;
                } else {
                    this.moveToNextSegment(charPosition, currentSegment);
                }

                return "" + lowerBound.charAt(0) + symbol;
            }

            // For later digits, the cells already typed in this segment plus the key go through
            // StringUtils.padToLength. The result is compared, as a number, with the whole upper
            // bound, and anything above it is refused.
            int digitValue = Integer.parseInt(
                    StringUtils.padToLength(
                            editBuffer.text.substring(charPosition - digitOffset, charPosition) + symbol,
                            segmentLength,
                            ""));

            if (digitValue > Integer.parseInt(upperBound)) {
                return "";
            }

            // The cursor moves one cell, or to the next segment after the last cell.
            if (digitOffset + 1 < segmentLength) {
                cursorStart = charPosition + 1;
                cursorEnd = charPosition + 2;
            } else {
                this.moveToNextSegment(charPosition, currentSegment);
            }

            return "" + symbol;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Handles one edit: a typed character, or an empty string for a deletion over the selection.
     * It returns the new masked text, or an empty string if anything throws. The cursor result is
     * left in cursorStart and cursorEnd.
     */
    @Override
    public String applyMask(InputField owner, String typed, int caretOffset, int selectionLength, TextBuilder source) {
        try {
            if (!typed.equals("")) {
                // The cursor starts at the caret; formatTypedChar overwrites it when it accepts a
                // key or moves to a segment.
                cursorStart = caretOffset;
                cursorEnd = caretOffset;
                String prefix = this.formatTypedChar(typed.charAt(0), caretOffset);

                // A refused key puts back the owner's current selection.
                if (prefix.equals("")) {
                    cursorStart = owner.getDebutSelection();
                    cursorEnd = owner.getFinSelection();
                } else if (!prefix.equals(LABELS[75])) {
                    // Accepted text goes through MaskFormatter.applyMask at the caret with the
                    // selection length. Then the date and time are reparsed from the new text and
                    // the field's internal value is updated.
                    editBuffer.applyMask(caretOffset, selectionLength, prefix);

                    if (isDate) {
                        date = this.parseDate(editBuffer.text);

                        if (hasTime) {
                            time = this.parseTime(editBuffer.text);
                        }
                    } else {
                        time = this.parseTime(editBuffer.text);
                    }

                    // The cast needs source to be a DateTimeInputField. Any other type throws
                    // here, and the method then returns an empty string.
                    field.modifValeurInterne(this.buildInternalValue(true, (DateTimeInputField) source));
                }
            } else {
                // An empty typed string is passed to the MaskFormatter as is. The cursor then
                // follows the MaskFormatter's position.
                editBuffer.applyMask(caretOffset, selectionLength, typed);

                if (isDate) {
                    date = this.parseDate(editBuffer.text);

                    if (hasTime) {
                        time = this.parseTime(editBuffer.text);
                    }
                } else {
                    time = this.parseTime(editBuffer.text);
                }

                field.modifValeurInterne(this.buildInternalValue(true, (DateTimeInputField) source));
                cursorStart = editBuffer.position;
                cursorEnd = editBuffer.position;
            }
        } catch (Exception e) {
            return "";
        }

        return editBuffer.text;
    }

    /** Construit le texte affiché selon le format et renseigne la valeur du masque. */
    public String textOf(DateTimeInputField source) {
        // With a source, this object's own text is first rendered without one, and the result is
        // discarded. If the source has a calculator, it then renders the value.
        if (source != null) {
            DurationTextCalculator sourceCalculator = source.relativeDateCalculator;
            this.textOf(null);

            if (sourceCalculator != null) {
                return this.formatWithCalculator(source.relativeDateCalculator);
            }
        }

        if (relativeDateCalculator != null) {
            return this.formatWithCalculator(relativeDateCalculator);
        }

        // With no value, the whole MaskFormatter text is passed to its applyMask with an empty
        // replacement, and the display is empty.
        if (isDate && date == null) {
            if (editBuffer != null) {
                editBuffer.applyMask(0, editBuffer.text.length(), "");
            }

            return "";
        }

        if (!isDate && this.time == null) {
            if (editBuffer != null) {
                editBuffer.applyMask(0, editBuffer.text.length(), "");
            }

            return "";
        }

        // buffer collects the displayed text. valueBuffer collects the parts that end up as the
        // MaskFormatter text; names and some long tokens are left out of it.
        StringBuffer buffer = new StringBuffer();
        StringBuffer valueBuffer = new StringBuffer();
        String format;

        if (source != null) {
            format = source.text;
        } else {
            format = this.text;
        }

        String upperFormat = format.toUpperCase();
        StringCharacterIterator iterator = new StringCharacterIterator(format);
        char symbol = iterator.first();

        // Walks the format one token at a time. Each branch tries the token forms it knows at the
        // current index, renders the matching date or time part, and sets skip to the token length
        // minus one.
        while (iterator.getIndex() < iterator.getEndIndex()) {
            int index = iterator.getIndex();
            // nombre de caractères du format consommés en plus du caractère courant
            int skip = 0;

            switch (symbol) {
                case 'A':
                    // The marker token is rendered only in time or date-time fields. An unknown
                    // time shows two underscores, and any marker other than the two known ones is
                    // shown as LABELS[2].
                    if ((!isDate || hasTime) && format.indexOf(LABELS[1], index) == index) {
                        if (hasTime && time == null) {
                            buffer.append('_');
                            buffer.append('_');
                        } else if (time.c().equals(LABELS[1])) {
                            buffer.append(LABELS[1]);
                            valueBuffer.append(LABELS[1]);
                        } else if (time.c().equals(LABELS[2])) {
                            buffer.append(LABELS[2]);
                            valueBuffer.append(LABELS[2]);
                        } else {
                            buffer.append(LABELS[2]);
                            valueBuffer.append(LABELS[2]);
                        }

                        skip = 1;
                    } else if (isDate) {
                        if (format.indexOf(LABELS[17], index) == index) {
                            buffer.append(date.l());
                            valueBuffer.append(date.l());
                            skip = 3;
                        } else if (format.indexOf(LABELS[15], index) == index) {
                            buffer.append(date.l().substring(2, 4));
                            valueBuffer.append(date.l().substring(2, 4));
                            skip = 1;
                        } else {
                            buffer.append('A');
                        }
                    } else {
                        buffer.append('A');
                        valueBuffer.append(LABELS[1]);
                    }
                    break;
                case 'H':
                    // H stays literal in a date field without time. The two-character token writes
                    // the full text, or two underscores while the time is unknown.
                    if (isDate && !hasTime) {
                        buffer.append('H');
                    } else if (format.indexOf(LABELS[19], index) == index) {
                        if (!hasTime || time != null) {
                            buffer.append(time.a0());
                            valueBuffer.append(time.a0());
                        } else {
                            buffer.append('_');
                            buffer.append('_');
                        }

                        skip = 1;
                    } else if (hasTime && time == null) {
                        buffer.append('_');
                    } else {
                        // A single H shows only the second character for values below 10, so 07
                        // shows as 7; the value text keeps both digits.
                        if (Integer.parseInt(time.a0()) < 10) {
                            buffer.append(time.a0().charAt(1));
                        } else {
                            buffer.append(time.a0());
                        }

                        valueBuffer.append(time.a0());
                    }
                    break;
                case 'J':
                case 'j':
                    // Day-name forms write to buffer only. The capitalised, upper-case and plain
                    // forms differ only in case handling, and the plain form is matched on the
                    // upper-cased format.
                    if (!isDate) {
                        buffer.append(symbol);
                    } else if (format.indexOf(LABELS[18], index) == index) {
                        buffer.append(StringUtils.capitalize(date.v()));
                        skip = 3;
                    } else if (format.indexOf(LABELS[41], index) == index) {
                        buffer.append(date.v().toUpperCase());
                        skip = 3;
                    } else if (upperFormat.indexOf(LABELS[22], index) == index) {
                        buffer.append(date.v());
                        skip = 3;
                    } else {
                        String shortName;

                        if (format.indexOf(LABELS[10], index) == index) {
                            shortName = StringUtils.capitalize(date.d());
                        } else if (format.indexOf(LABELS[40], index) == index) {
                            shortName = date.d().toUpperCase();
                        } else if (upperFormat.indexOf(LABELS[34], index) == index) {
                            shortName = date.d();
                        } else {
                            // The two-character numeric day token writes the same text to both
                            // buffers.
                            if (format.indexOf(LABELS[26], index) == index) {
                                buffer.append(date.Z());
                                valueBuffer.append(date.Z());
                                skip = 1;
                            } else if (format.indexOf("", index) == index) {
                                if (Integer.parseInt(date.Z()) < 10) {
                                    buffer.append(date.Z().charAt(1));
                                } else {
                                    buffer.append(date.Z());
                                }

                                valueBuffer.append(date.Z());
                            } else {
                                buffer.append(symbol);
                            }
                            break;
                        }

                        // un nom abrégé perd son point final
                        if (shortName.indexOf('.') == shortName.length() - 1) {
                            shortName = shortName.substring(0, shortName.length() - 1);
                        }

                        buffer.append(shortName);
                        skip = 2;
                    }
                    break;
                case 'M':
                case 'm':
                    if (isDate) {
                        // Month names add the number to the value text only when hasSeconds is
                        // false. This matches setText, which gives those tokens two editable cells
                        // only in that case.
                        if (format.indexOf(LABELS[12], index) == index) {
                            buffer.append(StringUtils.capitalize(date.o()));

                            if (!hasSeconds) {
                                valueBuffer.append(date.k());
                            }

                            skip = 3;
                        } else if (format.indexOf(LABELS[39], index) == index) {
                            buffer.append(date.o().toUpperCase());

                            if (!hasSeconds) {
                                valueBuffer.append(date.k());
                            }

                            skip = 3;
                        } else if (upperFormat.indexOf(LABELS[24], index) == index) {
                            buffer.append(date.o());

                            if (!hasSeconds) {
                                valueBuffer.append(date.k());
                            }

                            skip = 3;
                        } else {
                            String shortName;

                            if (format.indexOf(LABELS[29], index) == index) {
                                shortName = StringUtils.capitalize(date.j());
                            } else if (format.indexOf(LABELS[43], index) == index) {
                                shortName = date.j().toUpperCase();
                            } else if (upperFormat.indexOf(LABELS[23], index) == index) {
                                shortName = date.j();
                            } else {
                                if (format.indexOf(LABELS[30], index) == index) {
                                    buffer.append(date.k());
                                    valueBuffer.append(date.k());
                                    skip = 1;
                                } else if (format.indexOf(LABELS[32], index) == index && hasTime) {
                                    if (time == null) {
                                        buffer.append('_');
                                        buffer.append('_');
                                    } else {
                                        buffer.append(time.e());
                                        valueBuffer.append(this.time.e());
                                    }

                                    skip = 1;
                                } else if (format.indexOf("", index) == index) {
                                    if (Integer.parseInt(date.k()) < 10) {
                                        buffer.append(date.k().charAt(1));
                                    } else {
                                        buffer.append(date.k());
                                    }

                                    valueBuffer.append(date.k());
                                } else {
                                    buffer.append(symbol);
                                }
                                break;
                            }

                            // un nom abrégé perd son point final
                            if (shortName.indexOf('.') == shortName.length() - 1) {
                                shortName = shortName.substring(0, shortName.length() - 1);
                            }

                            buffer.append(shortName);

                            if (!hasSeconds) {
                                valueBuffer.append(date.k());
                            }

                            skip = 2;
                        }
                    } else if (upperFormat.indexOf(LABELS[30], index) != index) {
                        buffer.append(symbol);
                    } else {
                        buffer.append(time.e());
                        valueBuffer.append(this.time.e());
                        skip = 1;
                    }
                    break;
                case 'S':
                    // S is rendered only when times apply and the two-character token matches; a
                    // missing time shows two underscores.
                    if (isDate && !hasTime || format.indexOf(LABELS[7], index) != index) {
                        buffer.append('S');
                    } else if (hasTime && time == null) {
                        buffer.append('_');
                        buffer.append('_');
                        skip = 1;
                    } else {
                        buffer.append(time.v());
                        valueBuffer.append(time.v());
                        skip = 1;
                    }
                    break;
                case 'Y':
                    // The four-character Y token goes to the display only, while the two-character
                    // one goes to both buffers. Both write date.l() in full.
                    if (isDate && format.indexOf(LABELS[14], index) == index) {
                        buffer.append(date.l());
                        skip = 3;
                    } else if (isDate && format.indexOf(LABELS[36], index) == index) {
                        buffer.append(date.l());
                        valueBuffer.append(date.l());
                        skip = 1;
                    } else {
                        buffer.append('Y');
                    }
                    break;
                case 'C':
                    if (isDate && !hasTime) {
                        buffer.append('C');
                    } else if (format.indexOf(LABELS[13], index) == index) {
                        if (hasTime && time == null) {
                            buffer.append('_');
                            buffer.append('_');
                            buffer.append('_');
                        } else {
                            buffer.append(time.p());
                            valueBuffer.append(time.p());
                        }

                        skip = 2;
                    } else if (format.indexOf(LABELS[16], index) == index) {
                        if (hasTime && time == null) {
                            buffer.append('_');
                            buffer.append('_');
                        } else {
                            buffer.append(time.p().substring(0, 2));
                            valueBuffer.append(time.p().substring(0, 2));
                        }

                        skip = 1;
                    } else {
                        buffer.append('C');
                    }
                    break;
                case 'D':
                case 'd':
                    // Same rules as the J branch: name forms go to buffer only, and the
                    // two-character numeric token goes to both buffers.
                    if (!isDate) {
                        buffer.append(symbol);
                    } else if (format.indexOf(LABELS[28], index) == index) {
                        buffer.append(StringUtils.capitalize(date.v()));
                        skip = 3;
                    } else if (format.indexOf(LABELS[44], index) == index) {
                        buffer.append(date.v().toUpperCase());
                        skip = 3;
                    } else if (upperFormat.indexOf(LABELS[9], index) == index) {
                        buffer.append(date.v());
                        skip = 3;
                    } else if (format.indexOf(LABELS[20], index) == index) {
                        buffer.append(StringUtils.capitalize(date.d()));
                        skip = 2;
                    } else if (format.indexOf(LABELS[42], index) == index) {
                        buffer.append(date.d().toUpperCase());
                        skip = 2;
                    } else if (upperFormat.indexOf(LABELS[35], index) == index) {
                        buffer.append(date.d());
                        skip = 2;
                    } else if (format.indexOf(LABELS[8], index) == index) {
                        buffer.append(date.Z());
                        valueBuffer.append(date.Z());
                        skip = 1;
                    } else if (format.indexOf("", index) == index) {
                        if (Integer.parseInt(date.Z()) < 10) {
                            buffer.append(date.Z().charAt(1));
                        } else {
                            buffer.append(date.Z());
                        }

                        valueBuffer.append(date.Z());
                    } else {
                        buffer.append(symbol);
                    }
                    break;
                default:
                    buffer.append(symbol);
                    break;
            }

            // Jumps past the whole token. A four-character token at index 5 gives skip 3, so
            // setIndex moves to 8 and next() then reads index 9.
            if (skip > 0) {
                iterator.setIndex(index + skip);
            }

            symbol = iterator.next();
        }

        MaskFormatter formatter;

        // The value text goes to the source's MaskFormatter when the source has one, otherwise to
        // this object's.
        if (source != null && (formatter = source.editBuffer) != null || (formatter = this.editBuffer) != null) {
            formatter.setText(valueBuffer.toString());
        }

        return buffer.toString();
    }

    /**
     * Construit la valeur interne selon {@link #internalFormat}. Quand {@code padUnfilled} est vrai,
     * les composantes d'heure absentes du format sont remplacées par une valeur par défaut.
     */
    public final String buildInternalValue(boolean padUnfilled, DateTimeInputField source) {
        // Padding limits come from the source's mask, unless the source renders through a
        // calculator; then padding is turned off. A calculator on this object turns padding off
        // too.
        int maxTime = this.maxTimeType;

        if (source != null && source != this) {
            if (source.relativeDateCalculator == null) {
                maxTime = source.maxTimeType;
            } else {
                padUnfilled = false;
            }
        } else if (this.relativeDateCalculator != null) {
            padUnfilled = false;
        }

        String hour = "";
        StringBuffer buffer = new StringBuffer("");

        if (isDate && date == null) {
            return "";
        }

        if (!isDate && time == null) {
            return "";
        }

        // 12-hour times become 24-hour text here. With the LABELS[2] marker, hours below 12 gain
        // 12, so 3 becomes 15. Hour 12 with LABELS[1] becomes LABELS[3]. This undoes the split
        // done in setValueFromText.
        if (time != null) {
            hour = time.a0();

            try {
                if (time.c().equals(LABELS[2])) {
                    int hourValue = Integer.parseInt(time.a0());

                    if (hourValue < 12) {
                        hour = "" + (hourValue + 12);
                    }
                } else if (time.c().equals(LABELS[1]) && Integer.parseInt(time.a0()) == 12) {
                    hour = LABELS[3];
                }
            } catch (Exception e) {
                // heure conservée telle quelle
            }
        }

        // Each code lays out the parts in its own order with its own separators. Codes 2, 5 and 7
        // use only characters 2 and 3 of date.l().
        switch (internalFormat) {
            case 0:
                buffer.append(editBuffer.text);
                break;
            case 1:
                buffer.append(date.l());
                buffer.append(date.k());
                buffer.append(date.Z());
                break;
            case 2:
                buffer.append(date.l().substring(2, 4));
                buffer.append(date.k());
                buffer.append(date.Z());
                break;
            case 3:
                buffer.append(date.l());
                buffer.append('-');
                buffer.append(date.k());
                buffer.append('-');
                buffer.append(date.Z());
                break;
            case 4:
                buffer.append(date.Z());
                buffer.append(date.k());
                buffer.append(date.l());
                break;
            case 5:
                buffer.append(date.Z());
                buffer.append(date.k());
                buffer.append(date.l().substring(2, 4));
                break;
            case 6:
                buffer.append(date.k());
                buffer.append(date.Z());
                buffer.append(date.l());
                break;
            case 7:
                buffer.append(date.k());
                buffer.append(date.Z());
                buffer.append(date.l().substring(2, 4));
                break;
            case 8:
            case 14:
                buffer.append(date.l());
                buffer.append(date.k());
                buffer.append(date.Z());

                // With no time, the date-time formats append LABELS[78] after the date instead.
                if (time == null) {
                    buffer.append(LABELS[78]);
                    break;
                }

                buffer.append(hour);

                // When padding, parts beyond the mask's deepest time segment get defaults. A mask
                // whose highest time type is 11 writes LABELS[3] in place of the type 12 and type
                // 13 parts.
                if (maxTime < 12 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.e());
                }

                if (maxTime < 13 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.v());
                }

                // Only format 14 carries the three-character fraction.
                if (internalFormat != 14) {
                    break;
                }

                if (maxTime < 17 && padUnfilled) {
                    buffer.append(LABELS[72]);
                } else {
                    buffer.append(time.p());
                }
                break;
            case 9:
                buffer.append(hour);

                if (maxTime < 12 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.e());
                }
                break;
            case 10:
                buffer.append(hour);

                if (maxTime < 12 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.e());
                }

                if (maxTime < 13 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.v());
                }
                break;
            case 11:
                buffer.append(hour);

                if (maxTime < 12 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.e());
                }

                if (maxTime < 13 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.v());
                }

                if (maxTime < 14 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.p().substring(0, 2));
                }
                break;
            case 12:
                buffer.append(hour);
                buffer.append(':');

                if (maxTime < 12 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.e());
                }

                buffer.append(':');

                if (maxTime < 13 && padUnfilled) {
                    buffer.append(LABELS[3]);
                } else {
                    buffer.append(time.v());
                }
                break;
            case 13:
                buffer.append(date.Z());
                buffer.append('-');
                buffer.append(date.k());
                buffer.append('-');
                buffer.append(date.l());
                break;
            default:
                break;
        }

        return buffer.toString();
    }

    /**
     * Avance le curseur sur la case saisissable suivante.
     * En fin de masque, le focus passe au champ suivant si la saisie automatique le demande.
     */
    public final void moveToNextSegment(int fromIndex, MaskSegment currentSegment) {
        // Scans forward from fromIndex for the first entry belonging to another segment and
        // selects all of its cells, from toIndex to toIndex + maxLength.
        int toIndex = fromIndex;

        while (toIndex < segments.size()) {
            MaskSegment segment = (MaskSegment) segments.get(toIndex);

            if (segment != null && segment != currentSegment) {
                cursorStart = toIndex;
                cursorEnd = segment.maxLength + toIndex;
                break;
            }

            ++toIndex;
        }

        // No later segment was found. In manual-focus mode, or when the field does not
        // auto-finish, the cursor goes to fromIndex + currentSegment.maxLength. Otherwise focus
        // leaves the field, which must then be an AutoAdvanceField for the cast to hold.
        if (toIndex == segments.size()) {
            if (DeviceUtils.getMode() == DeviceMode.MANUAL_FOCUS || !field.isFinSaisieAutomatique()) {
                int segmentLength = currentSegment.maxLength;
                cursorStart = fromIndex + segmentLength;
                cursorEnd = fromIndex + segmentLength;
            } else {
                ((AutoAdvanceField) field).transfererFocus();
            }
        }
    }

    /** Ajoute au masque un segment saisissable, ou un caractère littéral si {@code segment} est nul. */
    public final void addSegment(MaskSegment segment, char symbol) {
        // Records the highest date type (0 to 9) and the highest time type (10 to 14, and 17) seen
        // since setText reset them.
        if (segment != null) {
            int type = segment.type;

            if (type != 17) {
                switch (type) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        maxDateType = Math.max(maxDateType, type);
                        break;
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        maxTimeType = Math.max(maxTimeType, segment.type);
                        break;
                    default:
                        break;
                }
            } else {
                maxTimeType = Math.max(maxTimeType, segment.type);
            }
        }

        // A literal adds one null entry to the list and its character to the mask text.
        if (segment == null) {
            segments.add(null);
            boolean appendToBuffer =
                    symbol == '#'
                            || symbol == '\''
                            || symbol == '*'
                            || symbol == '?'
                            || symbol == 'A'
                            || symbol == 'H'
                            || symbol == 'L'
                            || symbol == 'U';

            if (appendToBuffer) {
                textBuffer.append("");
            }

            textBuffer.append(symbol);
            return;
        }

        // Editable types add one list entry per cell, all pointing to the same segment: four for
        // type 0, two for types 5, 9, 11 and 16, and maxLength for the others. Types 2, 3, 6 and 7
        // fall to the default branch and add nothing, so name tokens are never editable.
        switch (segment.type) {
            case 0:
                if (firstEditableIndex == -1) {
                    firstEditableIndex = segments.size();
                    firstEditableOffset = textBuffer.length();
                }

                // Each editable segment pushes both end markers forward, so after the walk they
                // mark the end of the last one.
                segmentCount = segments.size() + segment.maxLength;
                lastEditableOffset = textBuffer.length() + segment.maxLength;
                // startIndex is the segment's first index in the untrimmed list; later positions
                // subtract firstEditableIndex from it.
                segment.startIndex = segments.size();
                segments.add(segment);
                segments.add(segment);
                segments.add(segment);
                segments.add(segment);
                textBuffer.append(LABELS[4]);
                break;
            case 1:
            case 4:
            case 8:
            case 10:
            case 12:
            case 13:
            case 14:
            case 17:
                if (firstEditableIndex == -1) {
                    firstEditableIndex = segments.size();
                    firstEditableOffset = textBuffer.length();
                }

                segmentCount = segments.size() + segment.maxLength;
                lastEditableOffset = textBuffer.length() + segment.maxLength;
                segment.startIndex = segments.size();

                for (int index = 0; index < segment.maxLength; ++index) {
                    segments.add(segment);
                    textBuffer.append("");
                }
                break;
            case 5:
            case 9:
            case 11:
                if (firstEditableIndex == -1) {
                    firstEditableIndex = segments.size();
                    firstEditableOffset = textBuffer.length();
                }

                segmentCount = segments.size() + segment.maxLength;
                lastEditableOffset = textBuffer.length() + segment.maxLength;
                segment.startIndex = segments.size();
                segments.add(segment);
                segments.add(segment);
                textBuffer.append(LABELS[5]);
                break;
            case 16:
                if (firstEditableIndex == -1) {
                    firstEditableIndex = segments.size();
                    firstEditableOffset = textBuffer.length();
                }

                segmentCount = segments.size() + segment.maxLength;
                lastEditableOffset = textBuffer.length() + segment.maxLength;
                segment.startIndex = segments.size();
                segments.add(segment);
                segments.add(segment);
                textBuffer.append(LABELS[6]);
                break;
            default:
                break;
        }
    }

    /**
     * Reconstruit le masque de saisie à partir du format donné.
     * Chaque case modifiable devient un {@code _}.
     */
    @Override
    public void setText(String input) {
        String format = input;

        // Discards the previous mask and segment list before rebuilding.
        if (!textBuffer.equals("")) {
            textBuffer = new StringBuffer();
            segments.clear();
            firstEditableIndex = -1;
            segmentCount = -1;
        }

        RuntimeContext preferences = RuntimeContext.getContexte().r();
        maxDateType = -1;
        maxTimeType = -1;

        // The LABELS[70] name picks linguistic option 0 for date fields and option 1 for time
        // fields. When hasTime is set, it joins both with a space.
        if (input.equals(LABELS[70])) {
            if (!hasTime) {
                format = (isDate
                        ? preferences.getOptionLinguistique(0, 0)
                        : preferences.getOptionLinguistique(1, 0)).toString();
            } else {
                format = preferences.getOptionLinguistique(0, 0).toString()
                        + " "
                        + preferences.getOptionLinguistique(1, 0).toString();
            }
        } else if (input.equals(OPTION_LEFT)) {
            format = preferences.getOptionLinguistique(0, 0).toString();
            hasLinguisticTimeLabel = true;
        } else if (input.equals(OPTION_RIGHT)) {
            format = preferences.getOptionLinguistique(1, 0).toString();
            hasLinguisticTimeLabel = true;
        } else if (input.equals(OPTION_BOTH)) {
            // OPTION_BOTH joins both options and replaces LABELS[30] with LABELS[32] in the time
            // part. In a date field with hasTime, that token then becomes a type 12 segment
            // instead of matching the type 4 branch.
            format = preferences.getOptionLinguistique(0, 0).toString()
                    + " "
                    + StringUtils.replace(preferences.getOptionLinguistique(1, 0).toString(), LABELS[30], LABELS[32]);
        } else if (input.equals(OPTION_RESET)) {
            // OPTION_RESET drops the MaskFormatter and returns before text or the mask is changed,
            // leaving rendering to the new calculator.
            editBuffer = null;
            relativeDateCalculator = new DurationTextCalculator();
            return;
        }

        text = format;
        hasSeconds = text.matches(LABELS[76]) || text.matches(LABELS[77]);

        StringCharacterIterator iterator = new StringCharacterIterator(format);
        char symbol = iterator.first();

        // Same token walk as in textOf. Each token becomes a segment of a given type and cell
        // count, or a literal.
        while (iterator.getIndex() < iterator.getEndIndex()) {
            int index = iterator.getIndex();
            // nombre de caractères du format consommés en plus du caractère courant
            int skip = 0;

            switch (symbol) {
                case 'A':
                    // In a time field only the marker token is editable. In a date field the four-
                    // and two-character forms are tried first, and the marker needs hasTime.
                    if (!isDate) {
                        if (format.indexOf(LABELS[1], index) != index) {
                            this.addSegment(null, symbol);
                        } else {
                            this.addSegment(new MaskSegment(this, 16, 2), symbol);
                            skip = 1;
                        }
                    } else if (format.indexOf(LABELS[17], index) == index) {
                        this.addSegment(new MaskSegment(this, 0, 4), symbol);
                        skip = 3;
                    } else if (format.indexOf(LABELS[15], index) == index) {
                        this.addSegment(new MaskSegment(this, 1, 2), symbol);
                        skip = 1;
                    } else if (!hasTime || format.indexOf(LABELS[1], index) != index) {
                        this.addSegment(null, symbol);
                    } else {
                        this.addSegment(new MaskSegment(this, 16, 2), symbol);
                        skip = 1;
                    }
                    break;
                case 'H':
                    // The two-character token makes a type 10 segment and a single H a type 11
                    // segment, both two cells wide.
                    if (isDate && !hasTime) {
                        this.addSegment(null, symbol);
                    } else if (format.indexOf(LABELS[19], index) != index) {
                        this.addSegment(new MaskSegment(this, 11, 2), symbol);
                    } else {
                        this.addSegment(new MaskSegment(this, 10, 2), symbol);
                        skip = 1;
                    }
                    break;
                case 'J':
                case 'j':
                    // Four-character and three-character name forms make zero-cell types 6 and 7.
                    // The two-character token makes type 8, and any other J falls through to type
                    // 9.
                    if (isDate) {
                        if (format.indexOf(LABELS[22], index) == index
                                || format.indexOf(LABELS[18], index) == index
                                || format.indexOf(LABELS[27], index) == index) {
                            this.addSegment(new MaskSegment(this, 6, 0), symbol);
                            skip = 3;
                        } else if (format.indexOf(LABELS[34], index) == index
                                || format.indexOf(LABELS[10], index) == index
                                || format.indexOf(LABELS[25], index) == index) {
                            this.addSegment(new MaskSegment(this, 7, 0), symbol);
                            skip = 2;
                        } else if (format.indexOf(LABELS[26], index) == index) {
                            this.addSegment(new MaskSegment(this, 8, 2), symbol);
                            skip = 1;
                        } else if (format.indexOf("", index) == index) {
                            this.addSegment(new MaskSegment(this, 9, 2), symbol);
                        } else {
                            this.addSegment(null, symbol);
                        }
                    } else {
                        this.addSegment(null, symbol);
                    }
                    break;
                case 'M':
                case 'm':
                    // Month names become two-cell type 4 segments unless hasSeconds is set. In a
                    // date field, the type 12 token needs hasTime.
                    if (isDate) {
                        if (format.indexOf(LABELS[24], index) == index
                                || format.indexOf(LABELS[12], index) == index
                                || format.indexOf(LABELS[33], index) == index) {
                            MaskSegment monthSegment =
                                    !hasSeconds
                                            ? new MaskSegment(this, 4, 2)
                                            : new MaskSegment(this, 2, 0);
                            this.addSegment(monthSegment, symbol);
                            skip = 3;
                        } else if (format.indexOf(LABELS[23], index) == index
                                || format.indexOf(LABELS[29], index) == index
                                || format.indexOf(LABELS[21], index) == index) {
                            MaskSegment monthSegment =
                                    !hasSeconds
                                            ? new MaskSegment(this, 4, 2)
                                            : new MaskSegment(this, 3, 0);
                            this.addSegment(monthSegment, symbol);
                            skip = 2;
                        } else if (format.indexOf(LABELS[30], index) == index) {
                            this.addSegment(new MaskSegment(this, 4, 2), symbol);
                            skip = 1;
                        } else if (format.indexOf(LABELS[32], index) == index && hasTime) {
                            this.addSegment(new MaskSegment(this, 12, 2), symbol);
                            skip = 1;
                        } else if (format.indexOf("", index) == index) {
                            this.addSegment(new MaskSegment(this, 5, 2), symbol);
                        } else {
                            this.addSegment(null, symbol);
                        }
                    } else if (format.indexOf(LABELS[30], index) != index
                            && format.indexOf(LABELS[32], index) != index) {
                        this.addSegment(null, symbol);
                    } else {
                        this.addSegment(new MaskSegment(this, 12, 2), symbol);
                        skip = 1;
                    }
                    break;
                case 'S':
                    // S becomes a two-cell type 13 segment only where times apply and the
                    // two-character token matches.
                    if (isDate && !hasTime || format.indexOf(LABELS[7], index) != index) {
                        this.addSegment(null, symbol);
                    } else {
                        this.addSegment(new MaskSegment(this, 13, 2), symbol);
                        skip = 1;
                    }
                    break;
                case 'Y':
                    if (isDate && format.indexOf(LABELS[14], index) == index) {
                        this.addSegment(new MaskSegment(this, 0, 4), symbol);
                        skip = 3;
                    } else if (isDate && format.indexOf(LABELS[36], index) == index) {
                        this.addSegment(new MaskSegment(this, 1, 2), symbol);
                        skip = 1;
                    } else {
                        this.addSegment(null, symbol);
                    }
                    break;
                case 'C':
                    // The three-character token makes a three-cell type 17 segment, and the
                    // two-character one a two-cell type 14 segment.
                    if (isDate && !hasTime) {
                        this.addSegment(null, symbol);
                    } else if (format.indexOf(LABELS[13], index) == index) {
                        this.addSegment(new MaskSegment(this, 17, 3), symbol);
                        skip = 2;
                    } else if (format.indexOf(LABELS[16], index) == index) {
                        this.addSegment(new MaskSegment(this, 14, 2), symbol);
                        skip = 1;
                    } else {
                        this.addSegment(null, symbol);
                    }
                    break;
                case 'D':
                case 'd':
                    if (!isDate) {
                        this.addSegment(null, symbol);
                    } else if (format.indexOf(LABELS[9], index) == index
                            || format.indexOf(LABELS[28], index) == index
                            || format.indexOf(LABELS[11], index) == index) {
                        this.addSegment(new MaskSegment(this, 6, 0), symbol);
                        skip = 3;
                    } else if (format.indexOf(LABELS[35], index) == index
                            || format.indexOf(LABELS[20], index) == index
                            || format.indexOf(LABELS[31], index) == index) {
                        this.addSegment(new MaskSegment(this, 7, 0), symbol);
                        skip = 2;
                    } else if (format.indexOf(LABELS[8], index) == index) {
                        this.addSegment(new MaskSegment(this, 8, 2), symbol);
                        skip = 1;
                    } else if (format.indexOf("", index) == index) {
                        this.addSegment(new MaskSegment(this, 9, 2), symbol);
                    } else {
                        this.addSegment(null, symbol);
                    }
                    break;
                default:
                    this.addSegment(null, symbol);
                    break;
            }

            // Jumps past the whole token, as in textOf.
            if (skip > 0) {
                iterator.setIndex(index + skip);
            }

            symbol = iterator.next();
        }

        // A format with no editable token leaves an empty span starting at 0.
        if (firstEditableIndex == -1) {
            firstEditableIndex = 0;
            firstEditableOffset = 0;
        }

        if (segmentCount == -1) {
            segmentCount = 0;
            lastEditableOffset = 0;
        }

        // Keeps only the span from the first to the last editable cell, dropping leading and
        // trailing literals. startIndex values stay relative to the untrimmed list.
        segments = new ArrayList<>(segments.subList(firstEditableIndex, segmentCount));
        textBuffer = new StringBuffer(textBuffer.toString().substring(firstEditableOffset, lastEditableOffset));

        String mask = textBuffer.toString();
        MaskFormatter formatter = this.editBuffer;
        formatter.mask = mask;

        int maskLength = mask.length();
        StringBuffer formattedBuffer = new StringBuffer(mask.length());

        // Builds the initial MaskFormatter text. Each mask character found in maskChars becomes
        // '_', which the rest of the class reads as an empty cell. The binary search needs
        // maskChars to be sorted.
        for (int index = 0; index < maskLength; ++index) {
            char maskChar = mask.charAt(index);

            if (Arrays.binarySearch(formatter.maskChars, maskChar) <= -1) {
                // une apostrophe protège le caractère suivant
                if (maskChar == '\'') {
                    // A trailing apostrophe has nothing to protect and is dropped.
                    if (++index >= maskLength) {
                        continue;
                    }

                    maskChar = mask.charAt(index);
                }
            } else {
                maskChar = '_';
            }

            formattedBuffer.append(maskChar);
        }

        formatter.text = formattedBuffer.toString();
        // 12-hour mode is on when the LABELS[1] token occurs and is either the format's last two
        // characters or not followed by M two places later.
        int markerIndex = text.indexOf(LABELS[1]);
        use12HourTime = markerIndex != -1 && (markerIndex == text.length() - 2 || text.charAt(markerIndex + 2) != 'M');
    }

    /** Contrôle un chiffre d'heure sur douze heures. */
    public String formatDigitSegment(char symbol, MaskSegment currentSegment, int charPosition, int digitOffset) {
        try {
            // A first digit of 0 or 1 waits for a second one. Any other first digit is complete on
            // its own and moves on, so 5 reads as 5.
            if (digitOffset == 0) {
                if (symbol != '0' && symbol != '1') {
                    this.moveToNextSegment(charPosition, currentSegment);
                    return "" + symbol;
                }

                cursorStart = charPosition + 1;
                cursorEnd = charPosition + 2;
                return "" + symbol;
            }

            // The second digit is paired with the first cell. 1 then 2 gives 12 and moves on; 1
            // then 3 gives 13 and is refused, as is 0 then 0.
            char leadingDigit = editBuffer.text.charAt(currentSegment.startIndex - firstEditableIndex);

            if (leadingDigit != '_') {
                int slotValue = Integer.parseInt("" + leadingDigit + symbol);

                if (slotValue > 0 && slotValue <= 12) {
                    this.moveToNextSegment(charPosition, currentSegment);
                    return "" + symbol;
                }

                return "";
            }
        } catch (Exception ignored) {
            // caractère refusé
        }

        // A blank first cell or a parse failure keeps the cursor on the current cell.
        cursorStart = charPosition;
        cursorEnd = charPosition;
        return "";
    }

    /**
     * Each character is XORed with one of five fixed values, chosen by its index modulo 5. The
     * array is changed in place before CharDecoder builds the string.
     */
    public static String decode(char[] chars) {
        int length = chars.length;

        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int keyIndex = i % 5;
            chars[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 34 : 100 : 77 : 125 : 96));
        }

        return CharDecoder.fromChars(chars);
    }

    /**
     * A one-character array has that character XORed with 0x22; longer arrays pass through
     * unchanged.
     */
    public static char[] toChars(String value) {
        char[] chars = value.toCharArray();

        if (chars.length < 2 && chars.length > 0) {
            chars[0] ^= 0x22;
        }

        return chars;
    }

    @Override
    public String getText() {
        return this.text;
    }

    /** Fait mettre en forme la date et l'heure courantes par le calculateur donné. */
    public final String formatWithCalculator(DurationTextCalculator calculator) {
        // Joins the date text and, when hasTime is set, the time text with nothing between them,
        // and lets the calculator format the result.
        StringBuilder builder = new StringBuilder();
        String timeText = "";
        String dateText;

        if (isDate && date != null) {
            dateText = date.getString();
        } else {
            dateText = "";
        }

        builder.append(dateText);

        if (hasTime && time != null) {
            timeText = time.getString();
        }

        return calculator.formatDateText(builder.append(timeText).toString());
    }

    @Override
    public String applyMask(InputField owner, String typed, int caretOffset, int selectionLength,
            boolean allowFreeFormat, boolean allowOtherInfos, TextBuilder source) {
        return null;
    }

    /**
     * Lit une valeur interne selon {@link #internalFormat}, puis met à jour la valeur du champ
     * et renvoie le texte affiché.
     */
    public String setValueFromText(String text, boolean padUnfilled, DateTimeInputField previousBuilder) {
        // Both values are cleared first, so a format that reads only one of them leaves the other
        // null.
        time = null;
        this.date = null;

        switch (internalFormat) {
            // Code 0 loads the raw masked text into the MaskFormatter and parses it the way typed
            // input is parsed.
            case 0:
                if (isDate) {
                    editBuffer.setText(text);
                    date = parseDate(editBuffer.getText());
                } else {
                    editBuffer.setText(text);
                    time = parseTime(editBuffer.getText());
                }
                break;
            case 1:
                // Digit-only formats cut the text at the first non-digit and read fixed positions.
                // A text too short for the required part gives a null date.
                text = leadingDigits(text);

                if (text.length() < 8) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.c(Integer.parseInt(text.substring(0, 4)));
                    date.j(Integer.parseInt(text.substring(4, 6)));
                    date.k(Integer.parseInt(text.substring(6, 8)));
                }
                break;
            case 2:
                text = leadingDigits(text);

                if (text.length() < 6) {
                    date = null;
                } else {
                    date = new WDDate();
                    // Two-digit values are offset by 2000, so 24 is stored as 2024.
                    date.c(Integer.parseInt(text.substring(0, 2)) + 2000);
                    date.j(Integer.parseInt(text.substring(2, 4)));
                    date.k(Integer.parseInt(text.substring(4, 6)));
                }
                break;
            case 3:
                // Format 3 reads positions 0 to 4, 5 to 7 and 8 to 10 without checking the
                // separators between them; a bad digit gives null.
                if (text.length() < 10) {
                    date = null;
                } else {
                    date = new WDDate();

                    try {
                        date.c(Integer.parseInt(text.substring(0, 4)));
                        date.j(Integer.parseInt(text.substring(5, 7)));
                        date.k(Integer.parseInt(text.substring(8, 10)));
                    } catch (Exception e) {
                        date = null;
                    }
                }
                break;
            case 4:
                text = leadingDigits(text);

                // Formats 4 and 5 need only two digits. The later parts are set only when the text
                // is long enough for them.
                if (text.length() < 2) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.k(Integer.parseInt(text.substring(0, 2)));

                    if (text.length() >= 4) {
                        date.j(Integer.parseInt(text.substring(2, 4)));

                        if (text.length() >= 8) {
                            date.c(Integer.parseInt(text.substring(4, 8)));
                        }
                    }
                }
                break;
            case 5:
                text = leadingDigits(text);

                if (text.length() < 2) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.k(Integer.parseInt(text.substring(0, 2)));

                    if (text.length() >= 4) {
                        date.j(Integer.parseInt(text.substring(2, 4)));

                        if (text.length() >= 6) {
                            date.c(Integer.parseInt(text.substring(4, 6)) + 2000);
                        }
                    }
                }
                break;
            case 6:
                text = leadingDigits(text);

                if (text.length() < 4) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.j(Integer.parseInt(text.substring(0, 2)));
                    date.k(Integer.parseInt(text.substring(2, 4)));

                    if (text.length() >= 8) {
                        date.c(Integer.parseInt(text.substring(4, 8)));
                    }
                }
                break;
            case 7:
                text = leadingDigits(text);

                if (text.length() < 4) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.j(Integer.parseInt(text.substring(0, 2)));
                    date.k(Integer.parseInt(text.substring(2, 4)));

                    if (text.length() >= 6) {
                        date.c(Integer.parseInt(text.substring(4, 6)) + 2000);
                    }
                }
                break;
            case 8:
            case 14:
                // Date-time text: eight date digits, then two-digit parts starting at 8, 10 and
                // 12, and, for format 14, three digits starting at 14. Missing trailing parts are
                // set to 0.
                text = leadingDigits(text);

                if (text.length() < 8) {
                    date = null;
                } else {
                    date = new WDDate();
                    date.c(Integer.parseInt(text.substring(0, 4)));
                    date.j(Integer.parseInt(text.substring(4, 6)));
                    date.k(Integer.parseInt(text.substring(6, 8)));
                }

                if (text.length() < 10) {
                    time = null;
                } else {
                    time = new WDHeure();

                    // In 12-hour mode the 24-hour value is split into the number given to time.a
                    // and the marker given to time.g. 0 becomes 12 with LABELS[1], 12 stays 12
                    // with LABELS[2], 15 becomes 3 with LABELS[2], and 9 stays 9 with LABELS[1].
                    if (use12HourTime) {
                        int hour = Integer.parseInt(text.substring(8, 10));

                        if (hour == 0) {
                            time.a(12);
                            time.g(LABELS[1]);
                        } else if (hour == 12) {
                            time.a(12);
                            time.g(LABELS[2]);
                        } else if (hour > 12) {
                            time.a(hour - 12);
                            time.g(LABELS[2]);
                        } else {
                            time.a(hour);
                            time.g(LABELS[1]);
                        }
                    } else {
                        time.a(Integer.parseInt(text.substring(8, 10)));
                    }

                    if (text.length() < 12) {
                        time.e(0);
                        time.j(0);
                    } else {
                        time.e(Integer.parseInt(text.substring(10, 12)));

                        if (text.length() < 14) {
                            time.j(0);
                        } else {
                            time.j(Integer.parseInt(text.substring(12, 14)));

                            if (internalFormat == 14) {
                                if (text.length() < 17) {
                                    time.p(0);
                                } else {
                                    time.p(Integer.parseInt(text.substring(14, 17)));
                                }
                            }
                        }
                    }
                }
                break;
            case 9:
                text = leadingDigits(text);

                if (text.length() < 2) {
                    time = null;
                } else {
                    time = new WDHeure();

                    // Same 12-hour split as for the date-time formats. Time-only formats 9, 10 and
                    // 11 read hour, then optional two-digit parts, and zero whatever is missing.
                    if (use12HourTime) {
                        int hour = Integer.parseInt(text.substring(0, 2));

                        if (hour == 0) {
                            time.a(12);
                            time.g(LABELS[1]);
                        } else if (hour == 12) {
                            time.a(12);
                            time.g(LABELS[2]);
                        } else if (hour > 12) {
                            time.a(hour - 12);
                            time.g(LABELS[2]);
                        } else {
                            time.a(hour);
                            time.g(LABELS[1]);
                        }
                    } else {
                        time.a(Integer.parseInt(text.substring(0, 2)));
                    }

                    if (text.length() >= 4) {
                        time.e(Integer.parseInt(text.substring(2, 4)));
                    } else {
                        time.e(0);
                    }

                    time.j(0);
                    time.p(0);
                }
                break;
            case 10:
                text = leadingDigits(text);

                if (text.length() < 2) {
                    time = null;
                } else {
                    time = new WDHeure();

                    if (use12HourTime) {
                        int hour = Integer.parseInt(text.substring(0, 2));

                        if (hour == 0) {
                            time.a(12);
                            time.g(LABELS[1]);
                        } else if (hour == 12) {
                            time.a(12);
                            time.g(LABELS[2]);
                        } else if (hour > 12) {
                            time.a(hour - 12);
                            time.g(LABELS[2]);
                        } else {
                            time.a(hour);
                            time.g(LABELS[1]);
                        }
                    } else {
                        time.a(Integer.parseInt(text.substring(0, 2)));
                    }

                    if (text.length() < 4) {
                        time.e(0);
                        time.j(0);
                    } else {
                        time.e(Integer.parseInt(text.substring(2, 4)));

                        if (text.length() >= 6) {
                            time.j(Integer.parseInt(text.substring(4, 6)));
                        } else {
                            time.j(0);
                        }
                    }

                    time.p(0);
                }
                break;
            case 11:
                text = leadingDigits(text);

                if (text.length() < 2) {
                    time = null;
                } else {
                    time = new WDHeure();

                    if (use12HourTime) {
                        int hour = Integer.parseInt(text.substring(0, 2));

                        if (hour == 0) {
                            time.a(12);
                            time.g(LABELS[1]);
                        } else if (hour == 12) {
                            time.a(12);
                            time.g(LABELS[2]);
                        } else if (hour > 12) {
                            time.a(hour - 12);
                            time.g(LABELS[2]);
                        } else {
                            time.a(hour);
                            time.g(LABELS[1]);
                        }
                    } else {
                        time.a(Integer.parseInt(text.substring(0, 2)));
                    }

                    if (text.length() >= 4) {
                        time.e(Integer.parseInt(text.substring(2, 4)));

                        if (text.length() >= 6) {
                            time.j(Integer.parseInt(text.substring(4, 6)));

                            if (text.length() >= 8) {
                                // The fourth part is read from positions 6 to 8 as two digits.
                                time.p(Integer.parseInt(text.substring(6, 8) + ""));
                            } else {
                                time.p(0);
                            }
                        } else {
                            time.j(0);
                            time.p(0);
                        }
                    } else {
                        time.e(0);
                        time.j(0);
                        time.p(0);
                    }
                }
                break;
            case 12:
                // Format 12 reads positions 0 to 2, 3 to 5 and 6 to 8 around the separators; any
                // failure gives a null time.
                if (text.length() < 2) {
                    time = null;
                } else {
                    try {
                        time = new WDHeure();

                        if (use12HourTime) {
                            int hour = Integer.parseInt(text.substring(0, 2));

                            if (hour == 0) {
                                time.a(12);
                                time.g(LABELS[1]);
                            } else if (hour == 12) {
                                time.a(12);
                                time.g(LABELS[2]);
                            } else if (hour > 12) {
                                time.a(hour - 12);
                                time.g(LABELS[2]);
                            } else {
                                time.a(hour);
                                time.g(LABELS[1]);
                            }
                        } else {
                            time.a(Integer.parseInt(text.substring(0, 2)));
                        }

                        if (text.length() >= 5) {
                            time.e(Integer.parseInt(text.substring(3, 5)));

                            if (text.length() >= 8) {
                                time.j(Integer.parseInt(text.substring(6, 8)));
                            } else {
                                time.j(0);
                            }
                        } else {
                            time.e(0);
                            time.j(0);
                        }

                        time.p(0);
                    } catch (Exception e) {
                        time = null;
                    }
                }
                break;
            case 13:
                if (text.length() < 2) {
                    date = null;
                } else {
                    date = new WDDate();
                    // Format 13 reads positions 0 to 2, 3 to 5 and 6 to 10 without checking
                    // separators. It has no catch, so a non-digit part makes parseInt throw to the
                    // caller.
                    date.k(Integer.parseInt(text.substring(0, 2)));

                    if (text.length() >= 5) {
                        date.j(Integer.parseInt(text.substring(3, 5)));

                        if (text.length() >= 10) {
                            date.c(Integer.parseInt(text.substring(6, 10)));
                        }
                    }
                }
                break;
            default:
                break;
        }

        // The internal value is rebuilt from the parsed parts and pushed to the field, and the
        // display text is rendered last. The field therefore receives the rebuilt form, not the
        // text passed in.
        field.modifValeurInterne(this.buildInternalValue(padUnfilled, previousBuilder));
        return this.textOf(previousBuilder);
    }

    @Override
    public int getCursorStart() {
        // Read after applyMask to place the selection in the control.
        return this.cursorStart;
    }

    @Override
    public int getCursorEnd() {
        return this.cursorEnd;
    }

    /** Renvoie les chiffres en tête de la chaîne, jusqu'au premier caractère non numérique. */
    public String leadingDigits(String value) {
        // Example: "20240315T10" gives "20240315". A text starting with a non-digit gives an empty
        // string, which the callers treat as too short.
        StringBuffer buffer = new StringBuffer("");

        for (int index = 0; index < value.length(); index++) {
            char symbol = value.charAt(index);

            if (!Character.isDigit(symbol)) {
                return buffer.toString();
            }

            buffer.append(symbol);
        }

        return buffer.toString();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
