// Stand-in for androidx.sqlite's SupportSQLiteDatabase under this name (type only; the lifted
// app.provider pieces name it and nothing calls them).
package database;

public interface SqliteDatabase {
}
