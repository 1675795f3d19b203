package startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.collect.BootEventDispatcher;
import app.referrer.DispatchTask;
import ir.dorravo.internal.init.Initializer;

/**
 * Starts the SDK when the app process starts (a ContentProvider declared in the manifest; it
 * serves no data): the components on the main thread, then post-initialization (DispatchTask
 * kind 2) on the SDK thread.
 */
public final class StartupTask extends ContentProvider {
    @Override
    public boolean onCreate() {
        Initializer initializer = new Initializer();
        if (initializer.initializeComponents(getContext())) {
            BootEventDispatcher.dispatch(new DispatchTask(this, initializer, getContext()));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
