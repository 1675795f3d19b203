/*
 * A static entry point for incoming push data maps. Payloads whose courier entry matches are
 * routed to the FCM handler as a task on the boot event dispatcher.
 */
package app.metrix.notification;

import app.collect.BootEventDispatcher;
import component.NotificationComponent;
import app.metrix.state.ServiceLocator;
import app.referrer.DispatchTask;

import ir.dorravo.notification.messaging.fcm.FcmHandlerImpl_Provider;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class PushHandler {

    /**
     * Hands the push data to the push handler when its "courier" entry matches, and tells whether it did.
     */
    public static boolean processPush(Map<String, String> pushData) {
        // If no NotificationComponent is registered, nothing is handled and false is returned.
        var pushConfig = ServiceLocator.find(NotificationComponent.class);
        if (pushConfig == null) {
            return false;
        }
        var messageHolder = FcmHandlerImpl_Provider.INSTANCE.get_2();
        var handled = false;
        messageHolder.getClass();
        // A null map or a missing courier entry gives null, which never equals the expected value,
        // so the result is false.
        String str = pushData != null ? pushData.get("courier") : null;
        if (str != null) {
            // Lowercasing with the root locale makes the match case-insensitive whatever the
            // device locale, so "METRIX" also matches.
            str = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
        }
        if (Intrinsics.areEqual(str, "metrix")) {
            // True only reports that the task went to the dispatcher, not what the task did.
            BootEventDispatcher.dispatch(new DispatchTask(messageHolder, 17, pushData));
            handled = true;
        }
        return handled;
    }
}
