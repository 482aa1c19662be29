package app.database.hf;

// What every SQL dialect is (SqlFormatter and its subclasses).
public interface SqlDialect {
}
