package ir.dorravo.attribution;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import ir.dorravo.dispatch.DispatchAction;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Ref;

/**
 * Deferred deeplink of this install. The attribution's tracker location carries the deeplink as
 * {@code ...?deeplink=<host and path>&scheme=<scheme>}; it becomes {@code <scheme>://<host and path>}
 * (CallbackFunction kind 7) and is opened in this app (DispatchAction kind 6).
 */
public final class DeeplinkHandler {
    /** Group 1: host and path of the deeplink; group 2: its scheme. */
    public static final Pattern LOCATION_PATTERN = Pattern.compile("^[^?#]*\\?(?:[^#]*&)?deeplink=([^&#]+)&scheme=([^&#]+).*$");

    public final Context context;
    public Uri uri;
    public boolean handled;

    public DeeplinkHandler(Context context) {
        this.context = context;
    }

    /** Opens the deeplink on the main thread, in this app's own activities only. */
    public void deliver(Uri deeplink) {
        Ref.BooleanRef launch = new Ref.BooleanRef();
        launch.element = true;
        DispatchAction open = new DispatchAction(launch, this, deeplink, 6);
        new Handler(Looper.getMainLooper()).post(open::invoke);
    }
}
