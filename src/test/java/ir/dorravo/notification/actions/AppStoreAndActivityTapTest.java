/*
 * Checks three tap targets on one notification. The body's app action opens the host's
 * MainActivity, and a cafe_bazaar_rate button opens the store's details URI for this package. A
 * user_activity button starts the activity named in action_data with its activity_extra.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.content.Intent;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStoreAndActivityTapTest {
    @Test
    public void tapsOpenTheAppTheStoreRatingAndTheNamedActivity() throws Exception {
        AppHost.start();
        // Registers a fake store app that handles ACTION_EDIT on bazaar URIs, so the rate intent
        // has an activity to resolve to.
        Taps.handles("com.farsitel.bazaar", Intent.ACTION_EDIT, "bazaar");
        Notification shown = Taps.show(",\"action\":{\"action_type\":\"app\"},\"buttons\":[{\"text\":\"Rate\",\"action\":"
                + "{\"action_type\":\"cafe_bazaar_rate\"}},{\"text\":\"Go\",\"action\":{\"action_type\":\"user_activity\","
                + "\"action_data\":\"" + MainActivity.class.getName() + "\",\"activity_extra\":\"x1\"}}]");

        assertEquals(MainActivity.class.getName(), Taps.tap(shown.contentIntent).getComponent().getClassName());
        Intent rate = Taps.tap(shown.actions[0].actionIntent);
        // The details URI is built from the host's own package name.
        assertEquals("bazaar://details?id=com.project.android.skenas", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
        // The second button's action_data holds a class name, and its activity_extra is passed on
        // under the same key.
        Intent activity = Taps.tap(shown.actions[1].actionIntent);
        assertEquals(MainActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals("x1", activity.getStringExtra("activity_extra"));
        // The taps must also produce a Clicked tracking message for n1 at the server.
        assertNotNull(Taps.tracked("Clicked"));
    }
}
