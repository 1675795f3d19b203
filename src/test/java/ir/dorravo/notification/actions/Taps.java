/*
 * Shared steps for the action tests. show delivers a push for message n1 and waits for its
 * notification, and tap sends one of its PendingIntents through NotificationActionActivity and
 * returns what that activity started. handles and downloadCompletesAndIsChecked fake the system
 * around an action. tracked runs the app through a foreground and background cycle, uploads queued
 * messages to the local server and picks out n1's tracking record. Tests call AppHost.start first,
 * then show, then tap, and tracked last.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;
import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPackageManager;

import ir.dorravo.notification.receivers.MetrixFirebaseMessagingService;
import ir.dorravo.notification.tasks.InstallationCheckTask;
import ir.dorravo.notification.ui.NotificationActionActivity;

/** What the action tests share: notification n1 pushed and shown, a tap on it, what reached the server. */
final class Taps {
    /**
     * Robolectric's application for the running test; every helper here works against it.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Pushes notification n1 with these extra JSON fields; returns it once shown. */
    static Notification show(String fields) throws Exception {
        Bundle data = new Bundle();
        data.putString("courier", "metrix");
        // A fixed FCM id is enough because each test shows a single message.
        data.putString("google.message_id", "f1");
        // The fields string is spliced right after the title, so it must start with a comma and
        // keep the JSON object well formed.
        data.putString("t1", "{\"message_id\":\"n1\",\"title\":\"T\"" + fields + "}");
        Robolectric.buildService(MetrixFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppHost.settle();
        // Building runs as unique work named NotificationBuild, so it is run explicitly before the
        // poll.
        AppHost.runWork(app(), "NotificationBuild");
        ShadowNotificationManager manager = shadowOf(app().getSystemService(NotificationManager.class));
        // Polls up to 100 times, 100 ms apart, about 10 s in all, for the notification to be
        // posted.
        for (int i = 0; i < 100 && manager.size() == 0; i++) {
            Thread.sleep(100);
            AppHost.settle();
        }
        // Exactly one notification is expected; two would mean the message was shown twice.
        assertEquals(1, manager.size());
        return manager.getAllNotifications().get(0);
    }

    /** Sends the tapped intent, runs the activity it opens; returns what that started. */
    static Intent tap(PendingIntent tapped) throws Exception {
        // Every notification intent first opens NotificationActionActivity, which is asserted
        // below.
        tapped.send();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(NotificationActionActivity.class.getName(), opened.getComponent().getClassName());
        // Creating the action activity is enough for it to act on the intent and start whatever
        // the action names.
        Robolectric.buildActivity(NotificationActionActivity.class, opened).create();
        AppHost.settle();
        // Null when the action started nothing, as for dismiss, an unknown type or a download with
        // open_immediate false.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Installs an app whose activity handles this action on URIs of this scheme. */
    static void handles(String pkg, String action, String scheme) {
        // The activity class is named after the package; only its intent filter matters for
        // resolution.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // DEFAULT and BROWSABLE are both added, so implicit intents carrying either category still
        // match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme(scheme);
        pm.addIntentFilterForActivity(activity, filter);
    }

    /** The first download succeeds: the system's broadcast, then the delayed install check runs. */
    static void downloadCompletesAndIsChecked() throws Exception {
        // Marks the first queued download request as successful, so the test must have queued one
        // download before calling this.
        shadowOf(shadowOf(app().getSystemService(DownloadManager.class)).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast carries id 0, the same download marked above.
        app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        AppHost.settle();
        // The install check is delayed work tagged with the task's class name; marking each delay
        // met lets it run now instead of after time_to_install.
        for (WorkInfo check : WorkManager.getInstance(app()).getWorkInfosByTag(InstallationCheckTask.class.getName()).get()) {
            WorkManagerTestInitHelper.getTestDriver(app()).setInitialDelayMet(check.getId());
        }
        AppHost.settle();
    }

    /** The app used and left sends its queued messages: n1's tracking message of this action, as uploaded. */
    static Map<String, Object> tracked(String action) throws Exception {
        // A full activity lifecycle stands for the app being used and left, which lets the queued
        // messages go up.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // Advances the main looper by a second so debounced posts scheduled on it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
        // ParcelSend is the unique work that uploads queued messages.
        AppHost.runWork(app(), "ParcelSend");
        // Waits up to 5 s, 50 polls of 100 ms, for any message under the app id to reach the local
        // server.
        for (int i = 0; i < 50 && AppHost.server.messages("skenas-local-app").isEmpty(); i++) {
            Thread.sleep(100);
            AppHost.settle();
        }
        // Returns n1's trackPushNotification message for this action, or null if none arrived, so
        // a caller's assert fails at that point.
        return AppHost.server.messages("skenas-local-app").stream().filter(m -> "trackPushNotification".equals(m.get("event"))
                && "n1".equals(m.get("trackId")) && action.equals(m.get("action"))).findFirst().orElse(null);
    }
}
