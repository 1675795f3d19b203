/*
 * ValueProvider that returns the fixed string given at construction. Its attach does nothing, so
 * the database passed in has no effect.
 */
package app.provider;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class StringProvider implements ValueProvider {
    public final String text;

    public StringProvider(String text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return this.text;
    }

    @Override
    public void attach(SupportSQLiteDatabase database) {
    }
}
