/*
 * Opens and leaves the app once and then uploads. Exactly one session message must reach the
 * server. It carries the id the listener received, index 1, a non-negative duration, and a first
 * event named after the visited activity.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.project.android.skenas.AppHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionMessageTest {
    @Test
    public void endedSessionReachesTheServer() throws Exception {
        Application app = AppHost.start();
        List<String> ids = new ArrayList<>();
        MetrixAnalytics.setSessionIdListener(ids::add);
        AppHost.settle();
        AppVisits.visit();
        Uploads.upload(app);

        List<Map<String, Object>> sessions = Uploads.received("session");
        assertEquals(1, sessions.size());
        Map<String, Object> session = sessions.get(0);
        assertEquals(ids.get(0), session.get("sessionId"));
        // Parsed numbers may come back as Integer, Long or Double, so they are compared through
        // Number; index 1 marks the first session.
        assertEquals(1, ((Number) session.get("index")).intValue());
        assertTrue(((Number) session.get("duration")).longValue() >= 0);
        // events is a list of maps, and its first entry names the activity shown during the visit.
        assertEquals("MainActivity", ((Map<?, ?>) ((List<?>) session.get("events")).get(0)).get("name"));
    }
}
