package push.fcm;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.work.WorkManager;

import com.project.android.skenas.AppHost;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.notification.messaging.fcm.FcmTokenStore_Provider;
import ir.dorravo.notification.receivers.MetrixFirebaseMessagingService;

/** Steps the push token tests share. */
final class PushTokens {
    static final String APP_ID = "skenas-local-app";

    private PushTokens() {
    }

    static FcmTokenStore store() {
        return FcmTokenStore_Provider.INSTANCE.get();
    }

    /** FCM hands the app's messaging service a new token. */
    static void newToken(String token) throws Exception {
        Robolectric.buildService(MetrixFirebaseMessagingService.class).create().get().onNewToken(token);
        AppHost.settle();
    }

    /** Waits until the upstream store holds this many messages (the User message goes out debounced). */
    static void awaitQueued(int count) throws Exception {
        for (int i = 0; i < 100 && MessageCourier_Provider.get().store.size() < count; i++) {
            Thread.sleep(50);
        }
    }

    /** Runs the unique work with its network constraint met and waits until it has finished (uploads answer on another thread). */
    static void runWork(Application app, String name) throws Exception {
        AppHost.runWork(app, name);
        for (int i = 0; i < 100 && !WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().get(0).getState().isFinished(); i++) {
            Thread.sleep(50);
        }
    }

    /** The app leaves the foreground: its session ends and goes up IMMEDIATE, with the messages queued before it. */
    static void leaveApp(ActivityController<Activity> activity) throws Exception {
        activity.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
    }
}
