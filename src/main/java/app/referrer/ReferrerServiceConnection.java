/*
 * Connects to a bound referrer provider service and talks to it with raw binder transactions in
 * the usual AIDL parcel layout. Transaction code 1 fetches a referrer Bundle; code 2 reports the
 * install-begin time. Both calls go through the ReferrerServiceProxy held in service and do
 * nothing while service is null. Connect and disconnect callbacks are not handled inline: each is
 * wrapped in a task and passed to BootEventDispatcher.
 */
package app.referrer;

import sources.ReferrerSource;
import time.Duration;
import listeners.ReferrerCallback;

import app.collect.BootEventDispatcher;
import app.dispatch.DispatchLambda;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

public final class ReferrerServiceConnection implements ReferrerSource, ServiceConnection {
    public final ReferrerCallback callback;
    public final Context context;
    /**
     * Stays null until assigned; while null, fetchReferrer returns null and reportInstallBegin
     * returns without sending anything.
     */
    public ReferrerService service;

    public ReferrerServiceConnection(Context context, ReferrerCallback referrerCallback) {
        // The context is required for its package name, which both transactions send as their
        // first argument.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = referrerCallback;
    }

    @Override // sources.ReferrerSource
    public final Bundle fetchReferrer() {
        try {
            ReferrerService referrerService = this.service;
            // A null result here looks the same to callers as a provider that replied with no
            // bundle.
            if (referrerService == null) {
                return null;
            }
            String packageName = this.context.getPackageName();
            // Any ReferrerService implementation other than the proxy fails this cast; the
            // ClassCastException reaches the outer catch and is rethrown unchanged.
            ReferrerServiceProxy proxy = (ReferrerServiceProxy) referrerService;
            Bundle bundle = null;
            // Both parcels come from a shared pool and must be recycled; the finally block does
            // this even when transact or a read throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must equal the descriptor the remote side enforces, or the
                // remote rejects the call; the arguments that follow must be written in the order
                // the remote reads them.
                data.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                data.writeString(packageName);
                // Flags 0 make this a blocking two-way call. When transact returns false, only the
                // stub's static field is read, and the reply is still parsed below.
                if (!proxy.binder.transact(1, data, reply, 0)) {
                    // touches the stub class when the call was not handled
                    int unused = ReferrerServiceStub.VERSION;
                }
                // This rethrows an exception the remote wrote into the reply header, so it has to
                // run before the result is read.
                reply.readException();
                // A nonzero marker means a Bundle follows; 0 means the remote returned null, so
                // bundle stays null.
                if (reply.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(reply);
                }
            } finally {
                reply.recycle();
                data.recycle();
            }
            return bundle;
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only ends the method, and the original throwable,
            // such as a RemoteException, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder from the callback is handed to a DispatchTask for BootEventDispatcher; this
        // method does not assign service itself.
        BootEventDispatcher.dispatch(new DispatchTask(this, 0, iBinder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        // The disconnect is likewise posted as a DispatchLambda with code 2 instead of changing
        // any field here.
        BootEventDispatcher.dispatch(new DispatchLambda(2, this));
    }

    @Override // sources.ReferrerSource
    public final void reportInstallBegin(Duration duration) {
        try {
            // The check sits inside the try, so its exception also passes through rethrow
            // unchanged.
            Intrinsics.checkNotNullParameter(duration, "installBeginTime");
            ReferrerService referrerService = this.service;
            if (referrerService == null) {
                return;
            }
            String packageName = this.context.getPackageName();
            // The duration goes over the wire as a plain long millisecond count; for example, a
            // duration of 2 seconds is written as 2000.
            long installBeginMillis = duration.toMillis();
            ReferrerServiceProxy proxy = (ReferrerServiceProxy) referrerService;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.farsitel.bazaar.referrerprovider.ReferrerProviderService");
                data.writeString(packageName);
                data.writeLong(installBeginMillis);
                // Transaction code 2 carries the package name and then the millisecond long; its
                // reply has only the exception header, which readException checks.
                if (!proxy.binder.transact(2, data, reply, 0)) {
                    // touches the stub class when the call was not handled
                    int unused = ReferrerServiceStub.VERSION;
                }
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the generic cast is erased at
        // run time, so any throwable passes through without a ClassCastException or a throws
        // clause.
        throw (T) thrown;
    }
}
