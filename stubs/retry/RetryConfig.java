// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration under this name (type only;
// the lifted app.provider.DatabaseOpener names it and nothing calls it).
package retry;

public final class RetryConfig {
}
