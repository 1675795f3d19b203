package app.provider;

import database.SqliteDatabase;

/**
 * Supplies a string value; an implementation may ignore the database it is attached to.
 */
public interface ValueProvider {
    String getValue();

    void attach(SqliteDatabase database);
}
