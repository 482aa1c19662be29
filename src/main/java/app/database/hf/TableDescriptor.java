package app.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

// A file of the analysis: its name and its columns by name.
public class TableDescriptor {
    public final String name;
    private final Map<String, ColumnAnalysis> columns = new LinkedHashMap<>();

    public TableDescriptor(String name) {
        this.name = name;
    }

    public Map<String, ColumnAnalysis> getColumns() {
        return columns;
    }

    // The name as written in SQL, through the dialect when there is one.
    public String getName(boolean sql, SqlFormatter dialect) {
        return dialect == null ? name : dialect.withPadding(name);
    }

    public String getSqlName(boolean sql, SqlFormatter dialect) {
        return getName(sql, dialect);
    }

    public String getSqlName() {
        return name;
    }
}
