// Stand-in for the app store's referrer provider, a separate host app on a device. It answers
// the referrer binder protocol the SDK speaks (interface token below; transaction 1: package name ->
// [no exception][1][referrer Bundle] or [0]; transaction 2: package name, install-begin millis ->
// no exception) as a store that holds one referrer for any package. In Robolectric, register its
// binder for the store's bind intent, e.g.
//   shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, service.binder)
// or start it as a Service (onBind returns the same binder).
package store;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public class StoreReferrerService extends Service {
    public static final String DESCRIPTOR = "com.farsitel.bazaar.referrerprovider.ReferrerProviderService";

    /** What the store answers; null means it holds no referrer. */
    public volatile Bundle referrer;
    /** The last report of transaction 2: package name and millis; null until one arrived. */
    public volatile String reportedPackage;
    public volatile long reportedInstallBegin = -1L;

    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    data.readString();
                    reply.writeNoException();
                    Bundle answer = referrer;
                    if (answer == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        answer.writeToParcel(reply, 0);
                    }
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    reportedPackage = data.readString();
                    reportedInstallBegin = data.readLong();
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return false;
            }
        }
    };

    public StoreReferrerService() {
    }

    /** A store holding the given referrer (with its click and install-begin times). */
    public StoreReferrerService(String referrer, long clickMillis, long installBeginMillis) {
        Bundle bundle = new Bundle();
        bundle.putString("referrer", referrer);
        bundle.putLong("referrer_click_timestamp_milliseconds", clickMillis);
        bundle.putLong("install_begin_timestamp_milliseconds", installBeginMillis);
        this.referrer = bundle;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
