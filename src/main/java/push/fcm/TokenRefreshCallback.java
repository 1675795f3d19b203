/*
 * Connects FcmTokenStore to FirebaseMessaging. fetchToken looks up FirebaseMessaging in the
 * store's component host and attaches a CallbackDispatcher of kind 12 to its getToken task. When
 * no task is obtained, it reports UNAVAILABLE at once. onComplete hands every finished task to
 * BootEventDispatcher as a DispatchTask of kind 18 bound to the store.
 */
package push.fcm;

import app.referrer.DispatchTask;
import app.tasks.CallbackDispatcher;
import app.collect.BootEventDispatcher;
import components.ComponentHost;
import emitter.FailureReason;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.messaging.FirebaseMessaging;

import logging.Logging;

public final class TokenRefreshCallback implements OnCompleteListener {
    public final FcmTokenStore manager;

    public TokenRefreshCallback(FcmTokenStore manager) {
        this.manager = manager;
    }

    /**
     * If the component host, FirebaseMessaging or getToken() is null, a warning is logged and
     * callback gets UNAVAILABLE.
     */
    public void fetchToken(FailureReason callback) {
        FcmTokenStore manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        ComponentHost componentContainer = manager.fcmServiceManager.messaging;
        // task stays null unless a listener was attached, and that is the only signal for the
        // fallback below.
        Task task = null;
        FirebaseMessaging firebaseMessaging = componentContainer == null ? null : componentContainer.get(FirebaseMessaging.class);
        if (firebaseMessaging != null) {
            Task token = firebaseMessaging.getToken();
            if (token != null) {
                // The dispatcher receives both the caller's callback and the store.
                token.addOnCompleteListener(new CallbackDispatcher(callback, 12, manager));
                task = token;
            }
        }
        if (task == null) {
            Logging.logger.warning("FCM", "Could not retrieve fcm token, 'firebaseInstanceId?.instanceId?' is null");
            // UNAVAILABLE is delivered through onSuccess, so callers receive the missing token as
            // an ordinary state rather than an error.
            callback.onSuccess(TokenState.UNAVAILABLE);
        }
    }

    @Override
    public void onComplete(Task result) {
        FcmTokenStore manager = this.manager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // No success check is made here, so the task is passed on whether it succeeded or failed.
        BootEventDispatcher.dispatch(new DispatchTask(result, 18, manager));
    }
}
