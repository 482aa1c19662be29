/*
 * A concrete SqlFormatter whose NULL_TEXT constant is built when the class loads: a char buffer
 * goes through an XOR pass and is then handed to CharDecoder. It narrows value formatting to three
 * cases: null gives NULL_TEXT, numeric columns get the value's plain toString, and everything else
 * goes to the inherited escapeValue. Name padding adds square brackets when a name contains a
 * space. createWriter gives this dialect to a PlainSqlBuilder.
 */
package app.database.hf;

import common.text.CharDecoder;

import app.core.runtime.database.sql.query.builder.PlainSqlBuilder;
import wdr.sql.builder.WdrSqlBuilder;

public class JdbcDialect extends SqlFormatter {
    /**
     * Set once by the static block below; formatValue returns it for null values in place of the
     * base class's fragment.
     */
    public static final String NULL_TEXT;

    static {
        char[] buffer = "".toCharArray();
        // A one-character buffer gets an extra XOR before the per-position pass, the same pattern
        // SqlFormatter.toXorChars follows.
        if (buffer.length < 2 && buffer.length > 0) {
            buffer[0] ^= 'P';
        }
        for (int index = 0; index < buffer.length; index++) {
            char value = buffer[index];
            // Each position is XORed with one of five keys chosen by index modulo 5, so positions
            // 0, 5 and 10 share a key.
            switch (index % 5) {
                case 0:
                    buffer[index] = (char) (value ^ '4');
                    break;
                case 1:
                    buffer[index] = (char) (value ^ 29);
                    break;
                case 2:
                    buffer[index] = (char) (value ^ 127);
                    break;
                case 3:
                    buffer[index] = (char) (value ^ 26);
                    break;
                default:
                    buffer[index] = (char) (value ^ 'P');
                    break;
            }
        }
        NULL_TEXT = CharDecoder.collection(buffer);
    }

    @Override
    public int rank(TableDescriptor table, RankSpec rankSpec) {
        return 0;
    }

    @Override
    public String getDialect() {
        return null;
    }

    @Override
    public final Object coerce(Object value, int inType) {
        // Declared final, so no subclass can change it; the value comes back unchanged whatever
        // inType is.
        return value;
    }

    @Override
    public String quoteName(String name) {
        return null;
    }

    @Override
    public String joinPair(String left, String right) {
        return null;
    }

    @Override
    public String buildIndex(String tableName, String indexName, String columns, String order, int kind) {
        return null;
    }

    @Override
    public String buildColumnDef(String name, String type, String defaultValue, String options, long size, long precision, String charset, boolean flag) {
        return null;
    }

    @Override
    public boolean hasKey(TableDescriptor table, ColumnAnalysis column) {
        return false;
    }

    @Override
    public boolean acceptsType(String name, int type) {
        return false;
    }

    @Override
    public boolean bindParams(String sql, int count, Object[] params) {
        return false;
    }

    @Override
    public boolean matchAll(String first, String second, String third, String fourth, String fifth) {
        return false;
    }

    @Override
    public boolean setFlag(String name, boolean value) {
        return false;
    }

    @Override
    public boolean execWith(String sql, Object[] params) {
        return false;
    }

    @Override
    public Integer toInteger(int value, boolean flag) {
        return null;
    }

    @Override
    public boolean checkAll(String[] names) {
        return false;
    }

    @Override
    public Object[] sliceRows(Object[] data, int columns, int index) {
        return null;
    }

    @Override
    public String[] namesOf(TableDescriptor table) {
        return null;
    }

    @Override
    public long countRows(TableDescriptor table, ColumnAnalysis column) {
        return 0L;
    }

    // Names containing a space are wrapped in square brackets.
    @Override
    public String withPadding(String valeur) {
        // The base padding runs first, so the space test sees the prefixed name and the brackets
        // go outside any prefix quotes. For example, when the base padding leaves it unchanged,
        // order date becomes [order date], while orders is returned as is.
        valeur = super.withPadding(valeur);
        if (valeur.indexOf(' ') >= 0) {
            valeur = new StringBuilder(valeur.length() + 2)
                    .append('[')
                    .append(valeur)
                    .append(']')
                    .toString();
        }
        return valeur;
    }

    @Override
    public Object snapshot() {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public WdrSqlBuilder createWriter() {
        // Overrides the base writer, so SQL built for this dialect goes through PlainSqlBuilder
        // rather than WdrSqlBuilder.
        return new PlainSqlBuilder(this);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public String getSuffix() {
        return null;
    }

    @Override
    public String formatValue(ColumnAnalysis column, Object valeur, int likeMode) {

        // Null is handled before toString is called, so a null value never reaches escapeValue.
        if (valeur == null) {
            return NULL_TEXT;
        }
        String result = valeur.toString();
        // Numeric columns skip quoting and all of the base class's type-code conversions. A Double
        // 2.5 is emitted as 2.5, and an infinite value as Infinity rather than as the column
        // bounds.
        if (column.isNumeric()) {
            return result.equals("") ? "" : result;
        }
        // Non-numeric text goes through escapeValue with likeMode, so quotes are doubled and, in
        // pattern modes, wildcards are escaped. The base class's date and time wrapping is not
        // applied here.
        return escapeValue(result, likeMode);
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isText() {
        return false;
    }

    @Override
    public String getPrefix() {
        return "";
    }

    @Override
    public boolean isOpen() {
        return false;
    }
}
