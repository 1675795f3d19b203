/*
 * Abstract Binder base whose static VERSION is set to 0; the connection reads it only when a
 * transaction is not handled.
 */
package app.referrer;

import android.os.Binder;

public abstract class ReferrerServiceStub extends Binder implements ReferrerService {
    public static final int VERSION;

    static {
        VERSION = 0;
    }
}
