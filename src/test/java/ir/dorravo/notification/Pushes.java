package ir.dorravo.notification;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.project.android.skenas.AppHost;

import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import ir.dorravo.notification.receivers.MetrixFirebaseMessagingService;

/** What the push tests share: a push as FCM delivers it, and what the system shows after. */
final class Pushes {
    private Pushes() {
    }

    /** Hands the system's messaging service a push with this FCM id and these data entries (key, value...). */
    static void push(String fcmId, String... entries) throws Exception {
        Bundle data = new Bundle();
        data.putString("courier", "metrix");
        data.putString("google.message_id", fcmId);
        for (int i = 0; i < entries.length; i += 2) {
            data.putString(entries[i], entries[i + 1]);
        }
        Robolectric.buildService(MetrixFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        AppHost.settle();
    }

    static List<Notification> shown(Application app) {
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    static List<ShadowAlarmManager.ScheduledAlarm> alarms(Application app) {
        return Shadows.shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    /** Waits (at most 10 s) for work the SDK hands to its background schedulers. */
    static boolean await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
            AppHost.settle();
        }
        return done.call();
    }
}
