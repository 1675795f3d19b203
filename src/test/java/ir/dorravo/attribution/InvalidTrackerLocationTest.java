/*
 * Answers attribution with a tracker location that has a scheme but no deeplink parameter. No
 * activity may start, and a warning must be logged under tag SDK.
 */
package ir.dorravo.attribution;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InvalidTrackerLocationTest {
    @Test
    public void aLocationWithoutADeeplinkOnlyWarns() throws Exception {
        Application app = AppHost.start();

        AttributionFetch.answer(app, "https://track.example/c/9?scheme=skenas");

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // Only a WARN-level entry under tag SDK containing this text passes; the same text at
        // another level does not.
        assertTrue(ShadowLog.getLogsForTag("SDK").stream()
                .anyMatch(log -> log.type == android.util.Log.WARN && log.msg.contains("Invalid tracker location provided.")));
    }
}
