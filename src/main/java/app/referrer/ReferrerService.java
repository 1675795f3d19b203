package app.referrer;

import android.os.IInterface;

/**
 * Binder interface of the app store's referrer provider. Transaction 1 (package name) answers the
 * install referrer as a Bundle (or nothing); transaction 2 (package name, millis) reports when the
 * install began.
 */
public interface ReferrerService extends IInterface {
}
