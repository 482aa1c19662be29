package app.core.runtime.database.sql.dialect;

import app.database.hf.SqlFormatter;

// A dialect where a backslash in a text value is itself escaped.
public abstract class BackslashDialect extends SqlFormatter {
}
