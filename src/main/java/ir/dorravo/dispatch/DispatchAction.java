/*
 * Bundles unrelated zero-argument callbacks into one class: the constructor stores three untyped
 * values and a kind, and invoke() casts those values to the types that kind expects and runs a
 * single action. Kinds 0 and 3 return a computed constant, and every other kind runs for its side
 * effects and returns Unit.INSTANCE. Callers must pass values whose runtime types match the chosen
 * kind, or the casts in invoke() throw ClassCastException.
 */
package ir.dorravo.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import app.error.ErrorOrigin;
import app.inapp.InAppPresenter;
import app.util.PackageManagerUtils;

import ir.dorravo.MetrixUnhandledException;
import ir.dorravo.attribution.DeeplinkHandler;
import ir.dorravo.internal.task.MetrixTask;
import ir.dorravo.lifecycle.ActivityLifecycleListener;
import ir.dorravo.lifecycle.ActivityLifecycleListeners;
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
import kotlin.jvm.internal.Ref;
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
import kotlin.text.StringsKt;

import logging.LogItem;
import logging.Logging;
import logging.PendingEvent;

import push.fcm.FcmTokenStore;

/**
 * Callback without arguments; {@code kind} picks the action that runs on the three captured values.
 */
public final class DispatchAction extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke(): 0 to 8 have their own cases, and any other value falls
     * through to the download-complete handler.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind; invoke() copies them into locals and
     * casts them separately in each case.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * super(0) sets the lambda's arity to zero, which matches Function0.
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
        // Returned by every case except 0 and 3 whenever the case finishes normally.
        Unit kotlinUnit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // No case falls through: each one returns or throws before reaching the next label.
        switch (this.kind) {
            // Asks the scope's components for the Java field's initializer constant and returns
            // that value as is, so this kind yields the constant rather than Unit.
            case 0:
                LazyJavaScope lazyJavaScope = (LazyJavaScope) first;
                JavaField javaField = (JavaField) second;
                JavaPropertyDescriptor javaPropertyDescriptor = (JavaPropertyDescriptor) third;
                return lazyJavaScope.a.getComponents().getJavaPropertyInitializerEvaluator().getInitializerConstant(javaField, javaPropertyDescriptor);
            case 1:
                // The delivered events are removed before onComplete(), so the callback is not
                // signalled if the removal throws.
                ArrayList events = ((parcel.ParcelBatch) second).events;
                parcel.ParcelSource.removeDelivered((parcel.ParcelSource) first, events);
                ((tasks.TaskCallback) third).onComplete();
                return kotlinUnit;
            case 2:
                MetrixTask metrixTask = (MetrixTask) first;
                // A missing or non-Integer entry under MAX_ATTEMPTS_KEY becomes -1, which means no
                // limit: the check is skipped and the task always goes to the retry path.
                Object maxAttempts = metrixTask.params.inputs.values.get(MetrixTask.MAX_ATTEMPTS_KEY);
                Integer maxAttemptsCount = maxAttempts instanceof Integer ? (Integer) maxAttempts : null;
                int intValue = maxAttemptsCount != null ? maxAttemptsCount.intValue() : -1;
                if (intValue != -1) {
                    // With a limit of 3, a runAttemptCount of 2 makes attempt 3, which reaches the
                    // limit; a runAttemptCount of 1 makes attempt 2 and falls through to the retry
                    // path.
                    int attempt = metrixTask.params.runAttemptCount + 1;
                    Object attemptsLimit = metrixTask.params.inputs.values.get(MetrixTask.MAX_ATTEMPTS_KEY);
                    Integer attemptsLimitCount = attemptsLimit instanceof Integer ? (Integer) attemptsLimit : null;
                    if (attempt >= (attemptsLimitCount != null ? attemptsLimitCount.intValue() : -1)) {
                        // Once the limit is reached, onGaveUp() and the second callback run and the
                        // method returns without retrying.
                        metrixTask.onGaveUp();
                        ((Function0) second).invoke();
                        return kotlinUnit;
                    }
                }
                // Reached when there is no limit or the limit is not yet hit: it logs the outcome
                // "Retry" and passes a new w1.q_2 to b on the third value.
                MetrixTask.logOutcome(metrixTask, "Retry");
                ((k0.h_2) third).b(new w1.q_2());
                return kotlinUnit;
            case 3:
                // Loads a deserialized property's constant from the annotation-and-constant
                // loader, using the property's return type, and returns the ConstantValue.
                MemberDeserializer memberDeserializer = (MemberDeserializer) first;
                ProtoContainer container = memberDeserializer.a(memberDeserializer.a.getContainingDeclaration());
                // The container of the owning declaration must be non-null, otherwise checkNotNull
                // throws before the loader is called.
                Intrinsics.checkNotNull(container);
                AnnotationAndConstantLoader annotationAndConstantLoader = memberDeserializer.a.getComponents().getAnnotationAndConstantLoader();
                ProtoBuf.Property property = (ProtoBuf.Property) second;
                KotlinType returnType = ((DeserializedPropertyDescriptor) third).getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
                return (ConstantValue) annotationAndConstantLoader.loadPropertyConstant(container, property, returnType);
            case 4:
                // The message URL is shown as the payload; a null URL fails checkNotNull inside
                // the try and reaches the catch like any other exception.
                InAppMessageContent inAppMessageContent = (InAppMessageContent) third;
                try {
                    InAppPresenter inAppPresenter = (InAppPresenter) first;
                    Activity activity = (Activity) second;
                    String payload = inAppMessageContent.getUrl();
                    Intrinsics.checkNotNull(payload);
                    inAppPresenter.show(activity, payload, inAppMessageContent.getStyle());
                    return kotlinUnit;
                } catch (Exception e) {
                    // Only exceptions whose message contains "No WebView installed", matched
                    // case-sensitively, are logged and swallowed; an exception with a null or any
                    // other message is rethrown.
                    if (e.getMessage() != null) {
                        String message = e.getMessage();
                        Intrinsics.checkNotNull(message);
                        if (StringsKt.contains(message, "No WebView installed", false)) {
                            Logging.logger.logError(InAppPresenter.TAG, "Error setting up WebView: ", e);
                            return kotlinUnit;
                        }
                    }
                    throw e;
                }
            case 5:
                // getResult() throws if the token task did not complete successfully, so this case
                // can only continue with a successful task.
                String token = (String) ((com.google.android.gms.tasks.Task) first).getResult();
                m4.a_2 tokenCallback = (m4.a_2) second;
                // Each outcome calls exactly one method on the second value: e with an
                // FcmTokenException for a null token, otherwise b with a token state.
                if (token == null) {
                    tokenCallback.e(new FcmTokenException("null token received from FCM", null));
                } else {
                    FcmTokenStore tokenStore = (FcmTokenStore) third;
                    // When the saved token is blank, the new token is logged at debug level,
                    // stored as GENERATED and reported through b.
                    if (StringsKt.isBlank(tokenStore.getToken())) {
                        LogItem logEvent = new LogItem(Logging.logger);
                        logEvent.level = Log.DEBUG;
                        logEvent.message = "FCM token obtained";
                        logEvent.addTags("FCM");
                        logEvent.putData(token, "Token");
                        logEvent.submit();
                        push.fcm.TokenState tokenState = push.fcm.TokenState.GENERATED;
                        tokenStore.setToken(tokenState, token);
                        tokenCallback.b(tokenState);
                    } else if (!token.equals(tokenStore.getToken())) {
                        Logging.logger.warn("FCM", "The saved FCM token has been invalidated, using new token", new Pair("Old Token", tokenStore.getToken()), new Pair("New Token", token));
                        push.fcm.TokenState newTokenState = push.fcm.TokenState.GENERATED;
                        tokenStore.setToken(newTokenState, token);
                        tokenCallback.b(newTokenState);
                    } else {
                        tokenCallback.b(tokenStore.getTokenState());
                    }
                }
                return kotlinUnit;
            case 6:
                Ref.BooleanRef deeplinkResult = (Ref.BooleanRef) first;
                // Nothing is opened unless element is set.
                if (deeplinkResult.element) {
                    DeeplinkHandler deeplinkHandler = (DeeplinkHandler) second;
                    Uri uri = (Uri) third;
                    // The intent is limited to this app's package, so only its own activities can
                    // take the link; FLAG_ACTIVITY_NEW_TASK lets startActivity work when the
                    // context is not an Activity.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(deeplinkHandler.context.getPackageName());
                    PackageManager packageManager = deeplinkHandler.context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
                    // Checking for a matching activity first stops startActivity from throwing
                    // ActivityNotFoundException; a link with no match is only logged as a warning.
                    if (PackageManagerUtils.queryIntentActivities(packageManager, intent).size() > 0) {
                        Logging.logger.info("Deeplink", "Opening deferred deeplink", new Pair("deeplink", uri.toString()));
                        deeplinkHandler.context.startActivity(intent);
                    } else {
                        Logging.logger.warn("Deeplink", "Unable to open deeplink", new Pair("deeplink", uri.toString()));
                    }
                }
                return kotlinUnit;
            case 7:
                // Handles an uncaught error raised on the thread held in second; third is the
                // handler that the error is passed on to, and it may be null.
                Throwable error = (Throwable) first;
                Intrinsics.checkNotNullExpressionValue(error, "e");
                // When ErrorOrigin.isFromSdk accepts the error, it is only logged and the captured
                // handler is not called.
                if (ErrorOrigin.isFromSdk(error)) {
                    Thread thread = (Thread) second;
                    String name = thread.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "t.name");
                    Logging.logger.error("SDK", new MetrixUnhandledException(error), new Pair("Thread", name));
                } else {
                    // An AppCrash message is queued only when the analytics component is available and a sender
                    // exists.
                    if (app.metrix.state.ServiceLocator.get(analytics.AnalyticsComponent.class) != null) {
                        messaging.DeliveryHandler messageSender = MessageSender_Provider.INSTANCE.get();
                        if (messageSender != null) {
                            messageSender.sender.send(new AppCrash(), app.payload.DeliveryMode.WHENEVER, false);
                        }
                    }
                    // Errors from outside the SDK go on to the captured handler together with the
                    // original thread; when that handler is null, processing ends after the crash
                    // message.
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) third;
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException((Thread) second, error);
                    }
                }
                return kotlinUnit;
            case 8:
                // Calls onActivityCreated on every registered listener in list order, passing each
                // one the same activity and bundle.
                ArrayList<ActivityLifecycleListener> listeners = ((ActivityLifecycleListeners) first).listeners;
                Activity activity = (Activity) second;
                Bundle bundle = (Bundle) third;
                for (ActivityLifecycleListener listener : listeners) {
                    listener.onActivityCreated(activity, bundle);
                }
                return kotlinUnit;
            // Any kind outside 0 to 8 lands here.
            default:
                String[] tags = {"Notification", "Notification Action"};
                NotificationAppInstaller$DownloadCompleteReceiver receiver = (NotificationAppInstaller$DownloadCompleteReceiver) first;
                Context context = (Context) second;
                Intent intent = (Intent) third;
                // Exceptions from the download handler are logged with both tags and not rethrown,
                // so invoke() still returns Unit.
                try {
                    NotificationAppInstaller$DownloadCompleteReceiver.handleDownloadComplete(receiver, context, intent);
                } catch (Exception e) {
                    PendingEvent logEvent = Logging.logger.newEvent();
                    logEvent.throwable = e;
                    logEvent.addTags(Arrays.copyOf(tags, 2));
                    logEvent.send();
                }
                return kotlinUnit;
        }
    }
}
