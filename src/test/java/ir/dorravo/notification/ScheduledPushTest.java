/*
 * Checks that a push carrying a future scheduled_time is not shown but leaves exactly one
 * RTC_WAKEUP alarm at that time, whose PendingIntent targets ScheduledNotificationReceiver.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import ir.dorravo.notification.push.ScheduledNotificationReceiver;

@RunWith(RobolectricTestRunner.class)
public class ScheduledPushTest {
    @Test
    public void scheduledMessageLeavesAnAlarmAndNoNotification() throws Exception {
        Application app = AppHost.start();
        // An hour ahead of now, in epoch milliseconds, the same unit the alarm's trigger time is
        // compared in below.
        long at = System.currentTimeMillis() + 3_600_000L;
        Pushes.push("fcm-s", "t1", "{\"message_id\":\"s1\",\"title\":\"Later\",\"scheduled_time\":" + at + "}");

        assertTrue(Pushes.await(() -> Pushes.alarms(app).size() == 1));
        ShadowAlarmManager.ScheduledAlarm alarm = Pushes.alarms(app).get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger time must equal the payload's scheduled_time unchanged.
        assertEquals(at, alarm.triggerAtTime);
        // The saved intent inside the alarm's PendingIntent names the receiver that runs when the
        // alarm fires.
        assertEquals(ScheduledNotificationReceiver.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Checked after the alarm wait, so it also shows nothing was posted while the alarm was
        // being set.
        assertTrue(Pushes.shown(app).isEmpty());
    }
}
