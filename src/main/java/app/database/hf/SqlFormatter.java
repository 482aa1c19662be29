/*
 * Base for SQL dialects: it turns table and column descriptors and Java values into SQL text. Its
 * constant pieces come from FRAGMENTS, which is built at class load by passing each literal
 * through toXorChars and then decodeChars. formatValue picks a rendering from the column's numeric
 * flag and type code and sends plain text through escapeValue, which consults the subclass's
 * getSuffix and whether the instance is a BackslashDialect. Subclasses supply the abstract hooks,
 * such as getPrefix, which withPadding uses to quote names. The mutable fields lastValue, state,
 * pending and alias belong to each instance and are copied shallowly by copy.
 */
package app.database.hf;

import app.util.StringUtils;

import common.text.CharDecoder;

import app.core.DateUtils;
import framework.runtime.core.ui.debug.DebugCheck;
import app.core.runtime.database.sql.dialect.BackslashDialect;
import wdr.sql.builder.WdrSqlBuilder;

import fr.pcsoft.wdjava.core.WDObjet;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Iterator;

public abstract class SqlFormatter implements SqlDialect, Cloneable {
    /**
     * Built once when the class loads; each entry is its literal passed through toXorChars and
     * then decodeChars. Other methods refer to entries only by index, so reordering or removing an
     * entry shifts every use in buildSelect, formatValue, keywordOf and copy.
     */
    public static final String[] FRAGMENTS = {decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars("")), decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))};

    /**
     * Dialect hooks that each concrete subclass must supply; getPrefix and getSuffix feed
     * withPadding and escapeValue below.
     */
    public abstract long countRows(TableDescriptor table, ColumnAnalysis column);

    public abstract String[] namesOf(TableDescriptor table);

    public abstract Object[] sliceRows(Object[] values, int first, int second);

    public abstract boolean checkAll(String[] names);

    public abstract boolean execWith(String sql, Object[] params);

    public abstract boolean setFlag(String name, boolean value);

    public abstract boolean matchAll(String first, String second, String third, String fourth, String fifth);

    public abstract boolean bindParams(String sql, int count, Object[] params);

    public abstract boolean acceptsType(String name, int type);

    public abstract boolean hasKey(TableDescriptor table, ColumnAnalysis column);

    public abstract String buildColumnDef(String name, String type, String defaultValue, String options, long size, long precision, String charset, boolean flag);

    public abstract String buildIndex(String tableName, String indexName, String columns, String order, int kind);

    public abstract String joinPair(String left, String right);

    public abstract String quoteName(String name);

    public abstract int rank(TableDescriptor table, RankSpec rankSpec);

    public abstract int getSize();

    public abstract String getDialect();

    public abstract Object snapshot();

    public abstract void reset();

    public abstract boolean isEmpty();

    public abstract boolean isNull();

    public abstract boolean isOpen();

    public abstract boolean isText();

    public abstract String getPrefix();

    public abstract String getSuffix();

    /**
     * Per-instance working state that starts as empty strings and 0. clearState returns state and
     * pending to those values, but clearValue sets lastValue and pending to null, so anything
     * reading pending must handle both.
     */
    public String lastValue = "";
    public int state = 0;
    public String pending = "";
    public String alias = null;

    /**
     * Subclasses may return a different builder; whichever builder is used receives this
     * formatter.
     */
    public WdrSqlBuilder createWriter() {
        return new WdrSqlBuilder(this);
    }

    public void clearState() {
        this.state = 0;
        this.pending = "";
    }

    public void clearValue() {
        this.lastValue = null;
        this.pending = null;
    }

    /**
     * Static, so it reads only the descriptors passed in. The composite test comes first, so a
     * composite column takes that branch even when it is also a key. A non-composite column that
     * is neither a key nor keyType 2 yields an empty string.
     */
    public static String buildSelect(TableDescriptor table, ColumnAnalysis column) {
        StringBuffer retour = new StringBuffer();
        String sqlName = table.getName(true, null);
        String alias = table.getName(false, null);
        if (column.isComposite()) {
            // Composite columns start with FRAGMENTS[63] when keyType is 1 or the column is
            // unique, and with FRAGMENTS[60] otherwise; the component names follow.
            retour = new StringBuffer(column.keyType != 1 && !column.isUniqueKey() ? FRAGMENTS[60] : FRAGMENTS[63]);
            retour.append(alias).append("").append(column.getName(false, null)).append(FRAGMENTS[62]).append(FRAGMENTS[59]).append(sqlName).append("");
            // Components come out in the key-set iteration order of the components map, with
            // FRAGMENTS[61] between names but not before the first.
            Iterator<String> it = column.components.keySet().iterator();
            int i = 0;
            while (it.hasNext()) {
                if (i > 0) {
                    retour.append(FRAGMENTS[61]);
                }
                retour.append(it.next());
                i++;
            }
        } else if (column.isUniqueKey() || column.isPrimaryKey() || column.keyType == 1) {
            retour = new StringBuffer(FRAGMENTS[63]).append(alias).append("").append(column.getName(false, null)).append(FRAGMENTS[62]).append(FRAGMENTS[59]).append(sqlName).append("").append(column.getName(true, null));
        } else if (column.keyType == 2) {
            retour = new StringBuffer(FRAGMENTS[60]).append(alias).append("").append(column.getName(false, null)).append(FRAGMENTS[62]).append(FRAGMENTS[59]).append(sqlName).append("").append(column.getName(true, null));
        } else {
            return retour.toString();
        }
        retour.append("");
        return retour.toString();
    }

    /**
     * Trims the prefix and puts it on both sides, sizing the buffer for the value plus two copies
     * of the prefix. For example, a quote prefix turns name into "name". When the trimmed prefix
     * is empty, the value itself is returned.
     */
    public String withPadding(String valeur) {
        String quote = getPrefix().trim();
        return StringUtils.isEmpty(quote) ? valeur : new StringBuffer(valeur.length() + (quote.length() * 2)).append(quote).append(valeur).append(quote).toString();
    }

    /**
     * Lists the select name of each non-composite column in the map's value order, starting after
     * a leading space. The separator is added only before the second and later entries, so a
     * skipped composite column never leaves a stray separator.
     */
    public String selectList(TableDescriptor table) {
        StringBuffer buf = new StringBuffer(" ");
        int i = 0;
        for (ColumnAnalysis column : table.getColumns().values()) {
            if (!column.isComposite()) {
                if (i > 0) {
                    buf.append("");
                }
                buf.append(column.getSelectName());
                i++;
            }
        }
        return buf.toString();
    }

    /**
     * Object.clone makes a shallow copy: the string and int fields are copied, but any object a
     * subclass holds is shared. If clone throws anyway, the exception is reported and the same
     * instance is returned, so callers cannot assume they got a distinct object.
     */
    public SqlFormatter copy() {
        try {
            return (SqlFormatter) clone();
        } catch (CloneNotSupportedException e) {
            DebugCheck.reportException(FRAGMENTS[64], e);
            return this;
        }
    }

    // Quotes a text value; quotes are doubled and, for pattern types, wildcards are escaped.
    public final String escapeValue(String valeur, int likeMode) {
        boolean escapeWildcards = false;
        // Wildcard escaping applies only to likeMode 2, 64 and 128; other modes leave % and _ as
        // they are.
        if (likeMode == 2 || likeMode == 64 || likeMode == 128) {
            escapeWildcards = true;
        }
        StringBuffer res = new StringBuffer(valeur.length() + 2);
        res.append("");
        if (likeMode == 64 || likeMode == 128) {
            res.append("");
        }
        boolean wildcardEscaped = false;
        int nLength = valeur.length();
        int i = 0;
        // Every character is appended once after the switch; the cases only add an extra character
        // in front of it. With likeMode 2, 50%_off becomes 50\%\_off, and O'Brien becomes O''Brien
        // in any mode. A backslash is doubled only when this instance is a BackslashDialect.
        while (i < nLength) {
            char c = valeur.charAt(i);
            switch (c) {
                case '%':
                case '_':
                    if (escapeWildcards) {
                        res.append('\\');
                        wildcardEscaped = true;
                        break;
                    }
                    break;
                case '\'':
                    res.append(c);
                    break;
                case '\\':
                    if (this instanceof BackslashDialect) {
                        res.append(c);
                        break;
                    }
                    break;
            }
            res.append(c);
            i++;
        }
        if (likeMode == 2 || likeMode == 64) {
            res.append("");
        }
        res.append("");
        // The suffix follows, after a space, only when a wildcard was actually escaped; text
        // without % or _ gets no suffix even in pattern modes.
        if (wildcardEscaped) {
            String suffix = getSuffix();
            if (!StringUtils.isEmpty(suffix)) {
                res.append(' ').append(suffix);
            }
        }
        return res.toString();
    }

    /**
     * Tries the cases in order: null first, then numeric columns by type code, then temporal
     * types, and finally quoted text.
     */
    public String formatValue(ColumnAnalysis column, Object value, int likeMode) {

        if (value == null) {
            // The same fragment is returned for type 30 below and by keywordOf for code 33.
            return FRAGMENTS[20];
        } else if (column.isNumeric()) {
            // Infinite numbers become the column bounds instead of Java's Infinity text: positive
            // infinity gives getMaxValue and negative infinity gives getMinValue.
            if ((value instanceof Number) && Double.isInfinite(((Number) value).doubleValue())) {
                return ((Number) value).doubleValue() == Double.POSITIVE_INFINITY ? column.getMaxValue().toString() : column.getMinValue().toString();
            } else {
                switch (column.type) {
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 26:
                    case 36:
                    case 38:
                        // Integer-like codes truncate through intValue, so Double 3.9 becomes 3,
                        // and a Long beyond int range wraps, so 2147483648 becomes -2147483648.
                        // Values that are neither Number nor WDObjet are parsed from their text.
                        if (value instanceof Number) {
                            return String.valueOf(((Number) value).intValue());
                        } else if (value instanceof WDObjet) {
                            return String.valueOf(((WDObjet) value).getInt());
                        }
                        return String.valueOf(DateUtils.parseInt(value.toString()));
                    case 24:
                    case 25:
                    case 27:
                        // These codes use longValue, so values past int range keep their digits.
                        if (value instanceof Number) {
                            return String.valueOf(((Number) value).longValue());
                        } else if (value instanceof WDObjet) {
                            return String.valueOf(((WDObjet) value).getLong());
                        }
                        return String.valueOf(DateUtils.parseLong(value.toString()));
                    case 6:
                    case 7:
                        // Codes 6 and 7 keep a Number's own toString, so Integer 5 stays 5 while
                        // Double 5 gives 5.0.
                        if (value instanceof Number) {
                            return value.toString();
                        } else if (value instanceof WDObjet) {
                            return String.valueOf(((WDObjet) value).getDouble());
                        }
                        return String.valueOf(DateUtils.parseDouble(value.toString()));
                    case 17:
                    case 41:
                        // Codes 17 and 41 turn every Number into a double, so Integer 5 gives 5.0.
                        // For a WDObjet they use getBigDecimal when the code is 41 and getCurrency
                        // when it is 17.
                        if (value instanceof Number) {
                            return String.valueOf(((Number) value).doubleValue());
                        } else if (value instanceof WDObjet) {
                            return String.valueOf(column.type == 41 ? ((WDObjet) value).getBigDecimal() : ((WDObjet) value).getCurrency());
                        }
                        return String.valueOf(DateUtils.parseDouble(value.toString()));
                    case 37:
                        // The boolean is taken from a Boolean, from a WDObjet's getBoolean, or
                        // from parsed text, and then selects one of two literals.
                        return ((value instanceof Boolean ? ((Boolean) value).booleanValue() : value instanceof WDObjet ? ((WDObjet) value).getBoolean() : DateUtils.parseBoolean(value.toString())) ? "" : "");
                    default:
                        return value.toString();
                }
            }
        } else {
            // For non-numeric columns, only the temporal types wrap the value's toString in a
            // FRAGMENTS prefix and FRAGMENTS[55]. Other types, and values of any class a case does
            // not match, fall through to escapeValue.
            String valeur = value.toString();
            switch (column.type) {
                case 11:
                    // Type 11 accepts Time or Timestamp; any other class, such as java.sql.Date,
                    // breaks out and is escaped as text.
                    if (value instanceof Time) {
                        return FRAGMENTS[58] + valeur + FRAGMENTS[55];
                    }
                    if (value instanceof Timestamp) {
                        return FRAGMENTS[57] + valeur + FRAGMENTS[55];
                    }
                    break;
                case 14:
                    if (value instanceof Date) {
                        return FRAGMENTS[56] + valeur + FRAGMENTS[55];
                    }
                    if (value instanceof Timestamp) {
                        return FRAGMENTS[57] + valeur + FRAGMENTS[55];
                    }
                    break;
                case 30:
                    // Type 30 ignores the value and returns the same fragment as null.
                    return FRAGMENTS[20];
                case 34:
                    if (value instanceof Timestamp) {
                        return FRAGMENTS[57] + valeur + FRAGMENTS[55];
                    }
                    if (value instanceof Date) {
                        // Date and Time values are converted to Timestamp through getTime, so the
                        // literal always carries Timestamp's text with date, time and fraction.
                        return FRAGMENTS[57] + new Timestamp(((Date) value).getTime()) + FRAGMENTS[55];
                    }
                    if (value instanceof Time) {
                        return FRAGMENTS[57] + new Timestamp(((Time) value).getTime()) + FRAGMENTS[55];
                    }
                    break;
            }
            return escapeValue(valeur, likeMode);
        }
    }

    public String keywordOf(int type) {
        // Maps a type code to a FRAGMENTS entry. Some codes share an entry: 50 and 51, 54 and 55,
        // 72 and 110. An unknown code is reported through DebugCheck with FRAGMENTS[40] and yields
        // an empty string.
        switch (type) {
            case 7:
                return FRAGMENTS[28];
            case 8:
                return FRAGMENTS[46];
            case 22:
                return FRAGMENTS[24];
            case 23:
                return FRAGMENTS[44];
            case 24:
                return FRAGMENTS[16];
            case 25:
                return FRAGMENTS[10];
            case 26:
                return FRAGMENTS[12];
            case 27:
                return FRAGMENTS[27];
            case 28:
                return FRAGMENTS[32];
            case 29:
                return FRAGMENTS[17];
            case 30:
                return FRAGMENTS[13];
            case 31:
                return FRAGMENTS[31];
            case 32:
                return FRAGMENTS[43];
            case 33:
                return FRAGMENTS[20];
            case 34:
                return FRAGMENTS[26];
            case 35:
                return FRAGMENTS[4];
            case 36:
                return FRAGMENTS[41];
            case 37:
                return FRAGMENTS[15];
            case 38:
                return FRAGMENTS[0];
            case 39:
                return FRAGMENTS[9];
            case 42:
                return FRAGMENTS[2];
            case 43:
                return FRAGMENTS[33];
            case 44:
                return FRAGMENTS[22];
            case 45:
                return FRAGMENTS[48];
            case 46:
                return FRAGMENTS[6];
            case 50:
                return FRAGMENTS[19];
            case 51:
                return FRAGMENTS[19];
            case 52:
                return FRAGMENTS[29];
            case 53:
                return FRAGMENTS[53];
            case 54:
                return FRAGMENTS[35];
            case 55:
                return FRAGMENTS[35];
            case 56:
                return FRAGMENTS[39];
            case 57:
                return FRAGMENTS[11];
            case 59:
                return FRAGMENTS[45];
            case 60:
                return FRAGMENTS[34];
            case 61:
                return FRAGMENTS[23];
            case 62:
                return FRAGMENTS[49];
            case 63:
                return FRAGMENTS[52];
            case 64:
                return FRAGMENTS[3];
            case 65:
                return FRAGMENTS[21];
            case 66:
                return FRAGMENTS[36];
            case 67:
                return FRAGMENTS[30];
            case 68:
                return FRAGMENTS[42];
            case 69:
                return FRAGMENTS[54];
            case 71:
                return FRAGMENTS[1];
            case 72:
                return FRAGMENTS[14];
            case 84:
                return FRAGMENTS[7];
            case 88:
                return FRAGMENTS[25];
            case 94:
                return FRAGMENTS[50];
            case 97:
                return FRAGMENTS[51];
            case 100:
                return FRAGMENTS[8];
            case 103:
                return FRAGMENTS[47];
            case 106:
                return FRAGMENTS[5];
            case 110:
                return FRAGMENTS[14];
            case 131:
                return FRAGMENTS[18];
            case 132:
                return FRAGMENTS[38];
            case 144:
                return FRAGMENTS[37];
            default:
                DebugCheck.report(FRAGMENTS[40]);
        }
        return "";
    }

    // A single-character string gets an extra XOR before the common decoding.
    public static char[] toXorChars(String s) {
        // toCharArray gives a fresh array, which decodeChars then changes in place.
        char[] chars = s.toCharArray();
        if (chars.length < 2 && chars.length > 0) {
            chars[0] = (char) (chars[0] ^ 11);
        }
        return chars;
    }

    // XORs each character with a key cycling over five values, then decodes the result.
    public static String decodeChars(char[] chars) {
        // The array passed in is modified in place before it is handed to CharDecoder.collection,
        // so callers should not reuse it.
        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ '1');
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 'e');
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 'O');
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 28);
                    break;
                default:
                    chars[i] = (char) (chars[i] ^ 11);
                    break;
            }
        }
        return CharDecoder.collection(chars);
    }

    /**
     * Subclass hook; JdbcDialect returns the value unchanged and declares its version final.
     */
    public abstract Object coerce(Object value, int type);

    public abstract Integer toInteger(int value, boolean flag);


}
