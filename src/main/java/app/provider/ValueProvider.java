/*
 * Supplies a string value and can be attached to a SupportSQLiteDatabase.
 */
package app.provider;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface ValueProvider {
    String getValue();

    void attach(SupportSQLiteDatabase database);
}
