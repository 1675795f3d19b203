/*
 * Contract for opening a SqliteConnection from a SupportSQLiteOpenHelper configuration.
 */
package app.provider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface DatabaseOpener {
    SqliteConnection open(SupportSQLiteOpenHelper.Configuration config);
}
