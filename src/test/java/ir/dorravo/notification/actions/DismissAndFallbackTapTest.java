/*
 * Checks that a dismiss action and an action type the SDK does not know both start no activity,
 * and that dismissing is tracked.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DismissAndFallbackTapTest {
    @Test
    public void dismissAndUnknownActionsStartNothing() throws Exception {
        AppHost.start();
        Notification shown = Taps.show(",\"dismiss_action\":{\"action_type\":\"dismiss\"},"
                + "\"buttons\":[{\"text\":\"New\",\"action\":{\"action_type\":\"from_a_later_version\"}}]");

        // Swiping the notification away sends its deleteIntent; the dismiss action opens nothing
        // after it.
        assertNull(Taps.tap(shown.deleteIntent));
        // An unrecognised action_type leads to no started activity instead of an error.
        assertNull(Taps.tap(shown.actions[0].actionIntent));
        assertNotNull(Taps.tracked("Dismissed"));
    }
}
