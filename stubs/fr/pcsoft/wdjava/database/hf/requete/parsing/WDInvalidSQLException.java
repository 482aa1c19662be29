// Stand-in for the app's runtime: a query tree that cannot be written as SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends RuntimeException {
    public WDInvalidSQLException(String message) {
        super(message);
    }

    public WDInvalidSQLException(String message, boolean fatal) {
        super(message);
    }
}
