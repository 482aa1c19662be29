package app.core.runtime.database.sql.query.builder;

import app.database.hf.SqlFormatter;
import wdr.sql.builder.WdrSqlBuilder;

// The SQL writer of the JDBC dialect.
public class PlainSqlBuilder extends WdrSqlBuilder {
    public PlainSqlBuilder(SqlFormatter dialect) {
        super(dialect);
    }
}
