/*
 * Checks the second half of a scheduled push: firing the alarm it leaves, through Robolectric's
 * alarm manager shadow, leads to a shown notification titled from the payload.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScheduledAlarmFiresTest {
    @Test
    public void firedAlarmShowsTheScheduledMessage() throws Exception {
        Application app = AppHost.start();
        // One hour ahead (3,600,000 ms), so the message is held for the alarm and not shown at
        // once.
        long at = System.currentTimeMillis() + 3_600_000L;
        Pushes.push("fcm-f", "t1", "{\"message_id\":\"s2\",\"title\":\"Due\",\"scheduled_time\":" + at + "}");
        assertTrue(Pushes.await(() -> Pushes.alarms(app).size() == 1));

        // Fires the one alarm found above; the notification is then built off the test thread, so
        // there is a second wait.
        Shadows.shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(Pushes.alarms(app).get(0));
        assertTrue(Pushes.await(() -> Pushes.shown(app).size() == 1));
        assertEquals("Due", Pushes.shown(app).get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
