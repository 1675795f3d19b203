package display;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.inapp.InAppMessageController;
import app.inapp.WebViewHost;

import ir.dorravo.notification.inapp.InAppMessageContent;
import ir.dorravo.notification.inapp.InAppMessageControllerFactory_Provider;
import ir.dorravo.notification.inapp.InAppMessageLifecycle_Provider;
import ir.dorravo.notification.messages.downstream.InAppMessage;

import logging.Logging;

/**
 * Shows an in-app message on the tracked activity: a WebView popup built on the main thread once
 * the activity's window is attached.
 */
public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    public static void show(InAppMessage message, InAppMessageContent content) {
        InAppMessageController controller = InAppMessageControllerFactory_Provider.INSTANCE.get().getController();
        Activity activity = InAppMessageLifecycle_Provider.INSTANCE.get().activity;
        if (activity == null) {
            // The activity went away since the queue was checked: the message stays queued and is
            // retried once an activity is available.
            Logging.logger.debug("InAppMessageController", "No activity to show in-app message " + message.messageId);
            controller.isMessageShowing = false;
            return;
        }
        Runnable showTask = () -> {
            try {
                new WebViewHost(controller, activity, message, content).show();
            } catch (RuntimeException e) {
                Logging.logger.warn(WebViewHost.TAG, "Error showing in-app message: " + e);
                controller.onMessageDismissed(message);
            }
        };
        View decorView = activity.getWindow().getDecorView();
        if (decorView.getWindowToken() == null) {
            // The window is not attached yet (e.g. right after onResume): a popup needs its token,
            // so the show waits until the decor view is attached.
            decorView.post(showTask);
        } else {
            // Posted even on the main thread: the caller holds the controller's queue lock, and
            // showing takes the controller's other lock.
            new Handler(Looper.getMainLooper()).post(showTask);
        }
    }
}
