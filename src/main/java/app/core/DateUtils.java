package app.core;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Conversions of dates, times and numbers. */
public class DateUtils {
    private static final Pattern NUMBER = Pattern.compile("^\\s*[-+]?(\\d+[.,]?\\d*|[.,]\\d+)");

    public static WDDateHeure toDateTime(WDObjet value, boolean b1, boolean b2) {
        WDDateHeure dateHeure = new WDDateHeure();
        dateHeure.setValeur(value);
        return dateHeure;
    }

    public static WDDate toDate(WDObjet value, boolean b1, boolean b2) {
        return new WDDate(value);
    }

    // The number the text starts with, 0 when it starts with none.
    public static double parseReal(String text) {
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.parseDouble(m.group().trim().replace(',', '.')) : 0;
    }

    public static int parseInt(String text) {
        return (int) parseReal(text);
    }

    public static long parseLong(String text) {
        return (long) parseReal(text);
    }

    public static double parseDouble(String text) {
        return parseReal(text);
    }

    // "true" or a number other than 0.
    public static boolean parseBoolean(String text) {
        return text.trim().equalsIgnoreCase("true") || parseReal(text) != 0;
    }

    public static String toHex(byte[] data) {
        return java.util.HexFormat.of().withUpperCase().formatHex(data);
    }

    public static String padNumber(int number, int digits) {
        return String.format("%0" + digits + "d", number);
    }

    // The time of day with milliseconds: HHMMSSmmm.
    public static String formatTimestamp(Date date) {
        return new SimpleDateFormat("HHmmssSSS").format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    // The property of a code: its place in the runtime's list of properties.
    public static EWDPropriete fromInt(int code) {
        return EWDPropriete.values()[code];
    }

    // A 0-based position as the 1-based index the app shows.
    public static int toDisplayIndex(int position) {
        return position + 1;
    }

    public static String toDateTimeString(Date date) {
        return formatDate(date) + formatTimestamp(date);
    }

    // A duration written as DateFormatter.formatDuration writes it (the format names that layout):
    // sign, days on 7 digits, then hours, minutes, seconds and hundredths on 2.
    public static WDDuree toDuration(String text, String format) {
        long ms = ((Long.parseLong(text.substring(1, 8)) * 24 + parseInt(text.substring(8, 10))) * 60 + parseInt(text.substring(10, 12))) * 60000
                + parseInt(text.substring(12, 14)) * 1000 + parseInt(text.substring(14, 16)) * 10;
        return new WDDuree(text.charAt(0) == '-' ? -ms : ms);
    }
}
