/*
 * Schedules a push an hour ahead and waits for its alarm. It then sends a t34 message naming that
 * push and checks the alarm is removed.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelScheduledPushTest {
    @Test
    public void cancelMessageRemovesTheAlarm() throws Exception {
        Application app = AppHost.start();
        long at = System.currentTimeMillis() + 3_600_000L;
        Pushes.push("fcm-c1", "t1", "{\"message_id\":\"s3\",\"title\":\"Never\",\"scheduled_time\":" + at + "}");
        assertTrue(Pushes.await(() -> Pushes.alarms(app).size() == 1));

        // The t34 message names the scheduled message_id, s3, as its wrapper_id.
        Pushes.push("fcm-c2", "t34", "{\"wrapper_id\":\"s3\"}");
        assertTrue(Pushes.await(() -> Pushes.alarms(app).isEmpty()));
    }
}
