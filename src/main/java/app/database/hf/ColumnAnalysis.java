package app.database.hf;

import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.LinkedHashMap;
import java.util.Map;

// A column of the analysis: its name, its type code (as SqlFormatter.formatValue reads it), its key kind
// (1 unique, 2 with duplicates) and, for a composite key, its components.
public class ColumnAnalysis {
    public final String name;
    public int type;
    public int keyType;
    public boolean primaryKey;
    public final Map<String, ColumnAnalysis> components = new LinkedHashMap<>();

    public ColumnAnalysis(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public boolean isComposite() {
        return !components.isEmpty();
    }

    public boolean isUniqueKey() {
        return keyType == 1;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public String getName(boolean sql, SqlFormatter dialect) {
        return dialect == null ? name : dialect.withPadding(name);
    }

    public String getSelectName() {
        return name;
    }

    public boolean isNumeric() {
        switch (type) {
            case 3: case 4: case 5: case 6: case 7: case 9: case 17: case 24: case 25: case 26: case 27: case 36: case 37: case 38: case 41:
                return true;
            default:
                return false;
        }
    }

    public Object getMaxValue() {
        return Double.MAX_VALUE;
    }

    public Object getMinValue() {
        return -Double.MAX_VALUE;
    }

    // Values are written as the text they hold.
    public boolean needsConversion() {
        return false;
    }

    public Object convertValue(WDChaine value) {
        return value.getString();
    }
}
