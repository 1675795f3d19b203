/*
 * Closeable handle that exposes a SupportSQLiteDatabase and can switch write-ahead logging on or
 * off.
 */
package app.provider;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface SqliteConnection extends Closeable {
    SupportSQLiteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean flag);
}
