package ir.dorravo.dispatch;

import G2.Z4_2;
import G2.c7_2;

import X4.s_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import h6.r_2;

import ir.dorravo.MetrixUnhandledException;
import ir.dorravo.internal.task.MetrixTask;
import ir.dorravo.messaging.AppCrash;
import ir.dorravo.notification.messaging.MessageSender_Provider;
import ir.dorravo.notification.inapp.InAppMessageContent;
import ir.dorravo.notification.messaging.fcm.FcmTokenException;
import ir.dorravo.notification.push.NotificationAppInstaller$DownloadCompleteReceiver;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Callback without arguments; {@code kind} picks the action that runs on the three captured values.
 */
public final class DispatchAction extends Lambda implements Function0 {
    /**
     * Values 0 to 8 have their own branch in invoke(); any other value runs the download-complete
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Each kind casts the three values to its own types in invoke(), so a mismatch throws
     * ClassCastException when invoked, not here.
     */
    public DispatchAction(Object first, Object second, Object third, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this unit value except 0 and 3, which return the loaded constant.
        Unit kotlinUnit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                LazyJavaScope lazyJavaScope = (LazyJavaScope) first;
                JavaField javaField = (JavaField) second;
                JavaPropertyDescriptor javaPropertyDescriptor = (JavaPropertyDescriptor) third;
                return lazyJavaScope.a.getComponents().getJavaPropertyInitializerEvaluator().getInitializerConstant(javaField, javaPropertyDescriptor);
            case 1:
                ArrayList events = ((parcel.ParcelBatch) second).events;
                parcel.ParcelSource.a((parcel.ParcelSource) first, events);
                ((tasks.TaskCallback) third).onComplete();
                return kotlinUnit;
            case 2:
                MetrixTask metrixTask = (MetrixTask) first;
                // A missing or non-Integer limit becomes -1, which means no limit, so the task is
                // always retried.
                Object maxAttempts = metrixTask.T.b.a.get("%max_attempts_count");
                Integer maxAttemptsCount = maxAttempts instanceof Integer ? (Integer) maxAttempts : null;
                int intValue = maxAttemptsCount != null ? maxAttemptsCount.intValue() : -1;
                if (intValue != -1) {
                    // The attempt that just ran is counted. For example, a stored count of 2 with
                    // a limit of 3 gives 3 >= 3, so no retry is scheduled.
                    int attempt = metrixTask.T.c + 1;
                    Object attemptsLimit = metrixTask.T.b.a.get("%max_attempts_count");
                    Integer attemptsLimitCount = attemptsLimit instanceof Integer ? (Integer) attemptsLimit : null;
                    if (attempt >= (attemptsLimitCount != null ? attemptsLimitCount.intValue() : -1)) {
                        // Once the limit is reached, i() and the second callback run and the
                        // method returns without retrying.
                        metrixTask.i();
                        ((Function0) second).invoke();
                        return kotlinUnit;
                    }
                }
                // Reached when there is no limit or the limit is not yet reached.
                MetrixTask.h(metrixTask, "Retry");
                ((k0.h_2) third).b(new w1.q_2());
                return kotlinUnit;
            case 3:
                MemberDeserializer memberDeserializer = (MemberDeserializer) first;
                ProtoContainer container = memberDeserializer.a(memberDeserializer.a.getContainingDeclaration());
                Intrinsics.checkNotNull(container);
                AnnotationAndConstantLoader annotationAndConstantLoader = memberDeserializer.a.getComponents().getAnnotationAndConstantLoader();
                ProtoBuf.Property property = (ProtoBuf.Property) second;
                KotlinType returnType = ((DeserializedPropertyDescriptor) third).getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
                return (ConstantValue) annotationAndConstantLoader.loadPropertyConstant(container, property, returnType);
            case 4:
                InAppMessageContent inAppMessageContent = (InAppMessageContent) third;
                try {
                    s_2 inAppPresenter = (s_2) first;
                    Activity activity = (Activity) second;
                    String payload = inAppMessageContent.getUrl();
                    Intrinsics.checkNotNull(payload);
                    inAppPresenter.e(activity, payload, inAppMessageContent.getStyle());
                    return kotlinUnit;
                } catch (Exception e) {
                    if (e.getMessage() != null) {
                        String message = e.getMessage();
                        Intrinsics.checkNotNull(message);
                        if (f7.f_2.l(message, "No WebView installed")) {
                            F4.g_2.f.f(s_2.m, "Error setting up WebView: ", e);
                            return kotlinUnit;
                        }
                    }
                    throw e;
                }
            case 5:
                String token = (String) ((com.google.android.gms.tasks.Task) first).getResult();
                m4.a_2 tokenCallback = (m4.a_2) second;
                // A null token is reported as a failure and leaves the stored token unchanged.
                if (token == null) {
                    tokenCallback.e(new FcmTokenException("null token received from FCM", null));
                } else {
                    d5.h_2 tokenStore = (d5.h_2) third;
                    // There are three outcomes. The first two save the new token as GENERATED and
                    // report that state. An equal stored token reports the stored state unchanged.
                    if (f7.f_2.r(tokenStore.a())) {
                        F4.e_2 logEvent = new F4.e_2(F4.g_2.f, null, null, F4.b_2.DEBUG, null, null, null, 59);
                        logEvent.a = "FCM token obtained";
                        logEvent.c("FCM");
                        logEvent.b(token, "Token");
                        logEvent.a();
                        push.fcm.TokenState tokenState = push.fcm.TokenState.GENERATED;
                        tokenStore.b(tokenState, token);
                        tokenCallback.b(tokenState);
                    } else if (!token.equals(tokenStore.a())) {
                        F4.g_2.f.r("FCM", "The saved FCM token has been invalidated, using new token", new Pair("Old Token", tokenStore.a()), new Pair("New Token", token));
                        push.fcm.TokenState newTokenState = push.fcm.TokenState.GENERATED;
                        tokenStore.b(newTokenState, token);
                        tokenCallback.b(newTokenState);
                    } else {
                        tokenCallback.b(tokenStore.c());
                    }
                }
                return kotlinUnit;
            case 6:
                r_2 deeplinkResult = (r_2) first;
                // Nothing is opened unless S is set.
                if (deeplinkResult.S) {
                    ir.dorravo.attribution.k_2 deeplinkHandler = (ir.dorravo.attribution.k_2) second;
                    Uri uri = (Uri) third;
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.setFlags(268435456);
                    // The intent is limited to this package, so only its own activities can
                    // receive the deeplink.
                    intent.setPackage(deeplinkHandler.d.getPackageName());
                    PackageManager packageManager = deeplinkHandler.d.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
                    // startActivity is only called when some activity resolves. Otherwise a
                    // warning is logged instead.
                    if (Z4_2.b(packageManager, intent).size() > 0) {
                        F4.g_2.f.l("Deeplink", "Opening deferred deeplink", new Pair("deeplink", uri.toString()));
                        deeplinkHandler.d.startActivity(intent);
                    } else {
                        F4.g_2.f.r("Deeplink", "Unable to open deeplink", new Pair("deeplink", uri.toString()));
                    }
                }
                return kotlinUnit;
            case 7:
                Throwable error = (Throwable) first;
                Intrinsics.checkNotNullExpressionValue(error, "e");
                // When c7_2.a accepts the error, it is only logged and the captured handler is not
                // called.
                if (c7_2.a(error)) {
                    Thread thread = (Thread) second;
                    String name = thread.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "t.name");
                    F4.g_2.f.s(new MetrixUnhandledException(error), new Pair("Thread", name));
                } else {
                    // An AppCrash message is queued only when the analytics component is available and a sender
                    // exists.
                    if (app.metrix.state.ServiceLocator.get(analytics.AnalyticsComponent.class) != null) {
                        messaging.DeliveryHandler messageSender = MessageSender_Provider.INSTANCE.get();
                        if (messageSender != null) {
                            messageSender.sender.send(new AppCrash(), app.payload.DeliveryMode.WHENEVER, false);
                        }
                    }
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) third;
                    // With no captured handler, the error is not passed on.
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException((Thread) second, error);
                    }
                }
                return kotlinUnit;
            case 8:
                ArrayList<ir.dorravo.lifecycle.a_2> listeners = (ArrayList<ir.dorravo.lifecycle.a_2>) ((ir.dorravo.lifecycle.c_2) first).T;
                Activity activity = (Activity) second;
                Bundle bundle = (Bundle) third;
                // Listeners run in list order. Changing the list from inside a callback makes the
                // ArrayList iterator throw ConcurrentModificationException.
                for (ir.dorravo.lifecycle.a_2 listener : listeners) {
                    listener.onActivityCreated(activity, bundle);
                }
                return kotlinUnit;
            default:
                String[] tags = {"Notification", "Notification Action"};
                NotificationAppInstaller$DownloadCompleteReceiver receiver = (NotificationAppInstaller$DownloadCompleteReceiver) first;
                Context context = (Context) second;
                Intent intent = (Intent) third;
                try {
                    NotificationAppInstaller$DownloadCompleteReceiver.a(receiver, context, intent);
                } catch (Exception e) {
                    F4.e_2 logEvent = F4.g_2.f.i();
                    logEvent.d = e;
                    logEvent.c(Arrays.copyOf(tags, 2));
                    logEvent.a();
                }
                return kotlinUnit;
        }
    }
}
