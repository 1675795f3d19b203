/*
 * Checks that a push under key "t61" edits the "sdk_storage" preferences: keys in its updates
 * object are written and keys in its removes array are deleted.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushUpdatesConfigTest {
    @Test
    public void typeSixtyOneMessageChangesTheStoredConfig() throws Exception {
        Application app = AppHost.start();
        SharedPreferences stored = app.getSharedPreferences("sdk_storage", 0);
        // Seeds the key the push should remove, so the null read at the end shows a removal and
        // not a key that was never there.
        stored.edit().putString("old_key", "x").apply();
        Pushes.push("fcm-61", "t61", "{\"updates\":{\"new_key\":\"v\"},\"removes\":[\"old_key\"]}");

        // Polls for the new value because the change is applied off the test thread; old_key is
        // then read once.
        assertTrue(Pushes.await(() -> "v".equals(stored.getString("new_key", null))));
        assertEquals(null, stored.getString("old_key", null));
    }
}
