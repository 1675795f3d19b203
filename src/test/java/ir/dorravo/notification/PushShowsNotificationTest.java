/*
 * Checks that a push under data key "t1" ends in one posted notification whose title and text come
 * from the payload's title and content fields, read back through Robolectric's notification
 * manager shadow.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushShowsNotificationTest {
    @Test
    public void typeOneMessageIsShownWithItsTitleAndText() throws Exception {
        Application app = AppHost.start();
        // Entries after the FCM id come in key/value pairs: "t1" is the key and the JSON string is
        // its value.
        Pushes.push("fcm-1", "t1", "{\"message_id\":\"n1\",\"title\":\"Hello\",\"content\":\"World\"}");

        // Posting happens on background work, so the count is polled instead of read at once.
        assertTrue(Pushes.await(() -> Pushes.shown(app).size() == 1));
        Notification shown = Pushes.shown(app).get(0);
        assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("World", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
