/*
 * Schedules two pushes, one due 1.5 s ahead and one an hour ahead, and waits for both alarms. It
 * then cancels them and waits past the first time, as if the device were off and rebooted. After
 * BOOT_COMPLETED, the overdue push must be shown at once and only the hour-ahead one scheduled
 * again.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class BootRearmTest {
    @Test
    public void bootRearmsFutureAndShowsPastMessages() throws Exception {
        Application app = AppHost.start();
        long now = System.currentTimeMillis();
        Pushes.push("fcm-b1", "t1", "{\"message_id\":\"soon\",\"title\":\"Missed\",\"scheduled_time\":" + (now + 1500) + "}");
        Pushes.push("fcm-b2", "t1", "{\"message_id\":\"late\",\"title\":\"Later\",\"scheduled_time\":" + (now + 3_600_000L) + "}");
        // Each scheduled push sets one alarm, so two alarms show both messages were stored.
        assertTrue(Pushes.await(() -> Pushes.alarms(app).size() == 2));
        // The device is off past the first time, and a reboot clears every alarm.
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : Pushes.alarms(app)) {
            alarmManager.cancel(alarm.operation);
        }
        // Waits until now + 1600 ms, 100 ms past the first push's time, so at boot that push is
        // overdue while the other is still about an hour away.
        while (System.currentTimeMillis() < now + 1600) {
            Thread.sleep(100);
        }

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(Pushes.await(() -> Pushes.shown(app).size() == 1 && Pushes.alarms(app).size() == 1));
        assertEquals("Missed", Pushes.shown(app).get(0).extras.getString(Notification.EXTRA_TITLE));
        // The rearmed alarm keeps the message's own scheduled_time rather than a time counted from
        // the boot.
        assertEquals(now + 3_600_000L, Pushes.alarms(app).get(0).triggerAtTime);
    }
}
