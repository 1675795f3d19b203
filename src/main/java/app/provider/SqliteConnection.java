package app.provider;

import database.SqliteDatabase;

import java.io.Closeable;

/**
 * Being Closeable, a connection can be opened in a try-with-resources block.
 */
public interface SqliteConnection extends Closeable {
    SqliteDatabase getConnection();

    void setWriteAheadLoggingEnabled(boolean flag);
}
