/*
 * One class stands in for many small callback objects: it implements several listener, function
 * and converter interfaces, and each instance carries an int kind plus an untyped target captured
 * at construction. The methods apply_2, c and apply switch on kind to choose a branch, then cast
 * target to the type that branch expects. The other methods ignore kind and always cast target to
 * one fixed type. A caller must therefore pair each kind with a target of the matching type, or
 * the cast throws ClassCastException when the callback fires.
 */
package app.platform;

import D.o0_2;

import G2.K0_2;
import G2.c0_2;
import G2.g0_2;
import G2.i7_2;

import V3.v0_2;

import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Rational;
import android.view.View;

import androidx.camera.core.impl.S_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.m0_2;

import app.metrix.bridge.SdkPlugin;

import b4.m_2;

import com.project.android.skenas.MainActivity;

import e0.B_2;
import e0.y_2;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.completable.CompletableEmpty;

import ir.dorravo.analytics.UserIdListener;
import ir.dorravo.notification.push.NotificationBuildException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import logging.Logging;

import okhttp3.ResponseBody;

import query.MessageType;

import retrofit2.Converter;

import time.Duration;

import w.D_2;
import w.I_2;
import w.J_2;
import w.L_2;
import w.O0_2;
import w.l_2;

/**
 * Single dispatcher type consolidating similar anonymous classes.
 */
public final class CallbackDispatcher implements 
    L.a_2,
    Consumer<Object>,
    Z3.c_2,
    k0.i,
    Predicate<Object>,
    r.a_2,
    e4.c_2,
    UserIdListener,
    Converter,
    l0_2,
    MethodChannel.MethodCallHandler {

    /**
     * Branch selector read only by the switch-based methods; kinds with no case fall to that
     * method's default branch.
     */
    public final int kind;
    /**
     * Captured object whose runtime type is fixed by kind, or by which interface method is
     * invoked.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onUserIdReceived(String userId) {
        SdkPlugin handler = (SdkPlugin) this.target;
        // getClass() here only forces a NullPointerException if target is null.
        handler.getClass();
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The sink is null while nobody listens on the event stream, and then the id is dropped,
        // not buffered.
        EventChannel.EventSink listener = handler.userIdStreamHandler.sink;
        if (listener != null) {
            listener.success(userId);
        }
    }

    @Override
    public void accept(Object input) {
        app.runtime.ConfigChange configChange = (app.runtime.ConfigChange) input;
        app.runtime.ConfigStore configStore = (app.runtime.ConfigStore) this.target;
        Intrinsics.checkNotNullParameter(configStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(configChange, "it");
        // Changes are only queued here; applying them is left to whoever drains pendingChanges.
        configStore.pendingChanges.add(configChange);
    }

    @Override
    public Object apply_2(Object input) {
        switch (this.kind) {
            case 8: {
                Long value = (Long) input;
                Rational aspectRatio = ((B_2) this.target).r;
                // A null ratio or a 1:1 ratio leaves the value unchanged; otherwise it is scaled
                // and rounded, e.g. 100 with ratio 4/3 gives round(133.33) = 133.
                if (aspectRatio != null && aspectRatio.getDenominator() != aspectRatio.getNumerator()) {
                    double valueAsDouble = value.longValue();
                    double aspectRatio2 = aspectRatio.doubleValue();
                    value = Long.valueOf(Math.round(valueAsDouble * aspectRatio2));
                }
                return value;
            }
            case 10: {
                Notification notification = (Notification) input;
                Notification notification2 = (Notification) this.target;
                Intrinsics.checkNotNullParameter(notification2, "$notification");
                Intrinsics.checkNotNullParameter(notification, "it");
                // The incoming notification is only null-checked; the captured one is returned in
                // its place.
                return notification2;
            }
            case 11: {
                List list = (List) input;
                Notification.Builder builder = (Notification.Builder) this.target;
                Intrinsics.checkNotNullParameter(builder, "$builder");
                Intrinsics.checkNotNullParameter(list, "buildErrors");
                // An empty error list passes the builder on through m_2.c; any errors are wrapped
                // together into one NotificationBuildException and passed to m_2.b.
                return list.isEmpty() ? m_2.c(builder) : m_2.b(new NotificationBuildException("Building notification failed", list));
            }
            default: {
                // Deletes files in the directory that are older than the expiry duration
                File dir = (File) input;
                Duration expireDate = (Duration) this.target;
                Intrinsics.checkNotNullParameter(dir, "directory");
                if (dir.exists()) {
                    File[] listFiles = dir.listFiles();
                    ArrayList arrayList = new ArrayList();
                    // If listing the directory fails, listFiles returns null and this check throws
                    // instead of skipping.
                    Intrinsics.checkNotNullExpressionValue(listFiles, "files");
                    for (File file : listFiles) {
                        long days = expireDate.timeUnit.toDays(expireDate.value);
                        long difference = new Date().getTime() - file.lastModified();
                        // Age in whole days uses truncating division by the milliseconds in a day.
                        // With a 7-day expiry, a file 7.5 days old gives 7 >= 7 and is removed,
                        // while one 6.9 days old gives 6 and stays. An expiry under one day
                        // converts to 0 days, so every file qualifies.
                        if (difference / 86400000 >= days) {
                            arrayList.add(file);
                            file.delete();
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        Logger logger = Logging.logger;
                        Pair sizePair = new Pair("Size", String.valueOf(arrayList.size()));
                        Pair dirPair = new Pair("Dir", dir.toString());
                        Pair expirePair = new Pair("expire date", expireDate.toString());
                        logger.debug("Utils", "Cache cleared", sizePair, dirPair, expirePair);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            File file2 = (File) it.next();
                            file2.delete();
                        }
                    }
                }
                // The same empty result is returned whether or not the directory existed or
                // anything was deleted.
                return CompletableEmpty.INSTANCE;
            }
        }
    }

    @Override
    public boolean b(View view) {
        // True when the view is an instance of any of the target classes
        boolean isViewOfClass = false;
        int index = 0;
        while (true) {
            Class<?>[] classes = (Class<?>[]) this.target;
            if (index >= classes.length) {
                break;
            }
            if (classes[index].isInstance(view)) {
                isViewOfClass = true;
                break;
            }
            index++;
        }
        return isViewOfClass;
    }

    @Override
    public Object c(k0.h_2 completer) {
        switch (this.kind) {
            case 4: {
                a0.d_2 audioSource = (a0.d_2) this.target;
                audioSource.a.execute(new W0.h_2(audioSource, 12, completer));
                return "AudioSource-release";
            }
            case 5: {
                c0_2 cameraRepository = (c0_2) this.target;
                // The completer is stored while holding the target's lock T, so code that reads X
                // under the same lock sees it.
                synchronized (cameraRepository.T) {
                    cameraRepository.X = completer;
                }
                return "CameraRepository-deinit";
            }
            case 6: {
                a4.c_2 fetcher = (a4.c_2) this.target;
                fetcher.getClass();
                K0_2.d().execute(new W0.h_2(fetcher, 18, completer));
                // The label adds the fetcher's string form and the current uptime in milliseconds,
                // so the labels of repeated fetches differ.
                return fetcher + " [fetch@" + SystemClock.uptimeMillis() + "]";
            }
            case 15: {
                l_2 session = (l_2) this.target;
                session.getClass();
                y_2 task = new y_2(session, 8, completer);
                session.c.execute(task);
                return "updateSessionConfigAsync";
            }
            case 17: {
                D_2 preCapture = (D_2) this.target;
                preCapture.a.h.e(completer);
                // The completer is registered first, and the flag on b is set only after that.
                preCapture.b.b = true;
                return "AePreCapture";
            }
            case 18: {
                w.F postCapture = (w.F) this.target;
                postCapture.b.i.c();
                // Completed at once with null after postCapture.b.i.c() returns, so the future
                // does not wait for any later event.
                completer.b(null);
                return "invokePostCaptureFuture";
            }
            case 19: {
                I_2 callback = new I_2(0, completer);
                ((S_2) this.target).b(callback);
                return "submitStillCapture";
            }
            default: {
                ((L_2) this.target).a = completer;
                return "waitFor3AResult";
            }
        }
    }

    @Override
    public Object convert(Object input) throws IOException {
        Converter converter;
        ResponseBody it = (ResponseBody) input;
        converter = (Converter) this.target;
        Intrinsics.checkNotNullParameter(converter, "$delegate");
        // A body that reports zero length converts to null without calling the delegate. An
        // unknown length of -1 still goes to the delegate.
        return it.contentLength() == 0 ? null : converter.convert(it);
    }

    @Override
    public void d(m0_2 imageReaderProxy) {
        ((O0_2) this.target).getClass();
        try {
            o0_2 image = imageReaderProxy.acquireLatestImage();
            // A null image means no frame is available and is skipped.
            if (image != null) {
                ((O0_2) this.target).U.i(image);
            }
        } catch (IllegalStateException ex) {
            // The exception is logged and swallowed, so a failed acquire does not escape the image
            // callback.
            g0_2.c("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + ex.getMessage());
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        int flags = MainActivity.channelFlags;
        MainActivity context = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(call, "call");
        // Only "shareText" is handled; any other method name is answered with notImplemented.
        if (Intrinsics.areEqual(call.method, "shareText")) {
            String str = call.argument("text");
            if (str == null) {
                // A missing text argument becomes an empty string; a missing subject just leaves
                // out the subject extra.
                str = "";
            }
            String message = call.argument("subject");
            Intent sendIntent = new Intent();
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT", str);
            if (message != null) {
                sendIntent.putExtra("android.intent.extra.SUBJECT", message);
            }
            sendIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(sendIntent, null));
            // Success is reported as soon as the chooser is launched, not when the user finishes
            // sharing.
            result.success(Boolean.TRUE);
            return;
        }
        result.notImplemented();
    }

    @Override
    public boolean test(Object input) {
        inbox.MessageEvent messageEvent = (inbox.MessageEvent) input;
        Intrinsics.checkNotNullParameter(messageEvent, "it");
        // Keeps only the message events whose type equals the type of the captured MessageType.
        return messageEvent.type == ((MessageType) this.target).type;
    }

    /**
     * The error argument is not stored; this only fixes kind 11 so apply_2 takes the builder
     * branch.
     */
    public CallbackDispatcher(Notification.Builder builder, NotificationBuildException buildErrors) {
        this(11, builder);
    }

    public CallbackDispatcher(J_2 captureOps, S_2 captureConfig) {
        // Only captureConfig is kept as target, and kind 19 sends c into its S_2 branch;
        // captureOps is not stored.
        this(19, captureConfig);
    }

    @Override
    public S2.c_2 apply(Object input) {
        S2.c_2 result2;
        switch (this.kind) {
            case 0: {
                return (S2.c_2) ((Function1) this.target).invoke(input);
            }
            default: {
                Boolean met = (Boolean) input;
                J_2 captureOps = (J_2) this.target;
                captureOps.getClass();
                // Anything but Boolean.TRUE, including null, takes the else branch and returns
                // L.m_2.U.
                if (Boolean.TRUE.equals(met)) {
                    long timeoutNanos = captureOps.g;
                    v0_2 clock = new v0_2(17);
                    // The timeout in g is in nanoseconds and is converted with truncation, e.g.
                    // 1,500,000,000 ns gives 1500 ms.
                    long convert = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
                    L_2 waiter = new L_2(clock);
                    l_2 session = captureOps.d;
                    // The waiter is registered with the session before the listener is attached,
                    // and the y_2 task then runs on the session executor c when waiter.b finishes.
                    session.s(waiter);
                    y_2 task = new y_2(session, 13, waiter);
                    k0.k_2 future = waiter.b;
                    future.T.a(task, session.c);

                    // The waiter's future is wrapped together with captureOps.c and the
                    // millisecond timeout, and i7_2.a converts that wrapper into the returned
                    // value.
                    L.e_2 timeoutFuture = new L.e_2(future, captureOps.c, convert, 1);
                    result2 = i7_2.a(timeoutFuture);
                } else {
                    result2 = L.m_2.U;
                }
                return result2;
            }
        }
    }

}
