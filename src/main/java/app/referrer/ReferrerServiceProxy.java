/*
 * Wraps a remote IBinder so ReferrerServiceConnection can send transactions on it; asBinder
 * returns that same binder.
 */
package app.referrer;

import android.os.IBinder;

public final class ReferrerServiceProxy implements ReferrerService {
    public final IBinder binder;

    public ReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
