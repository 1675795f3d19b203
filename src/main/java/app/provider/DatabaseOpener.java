package app.provider;

import retry.RetryConfig;

/**
 * The returned connection is Closeable, so close it when finished with it.
 */
public interface DatabaseOpener {
    SqliteConnection open(RetryConfig config);
}
