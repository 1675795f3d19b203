/*
 * Records one event by slug with attributes and one by name. It then shows and leaves the app so
 * the session upload sends them. The server must receive both in call order, each carrying only
 * the identifier it was given, in a batch whose platform is ANDROID.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.project.android.skenas.AppHost;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest {
    @Test
    public void eventsBySlugAndByNameReachTheServer() throws Exception {
        android.app.Application app = AppHost.start();
        MetrixAnalytics.newEvent("purchase", Collections.singletonMap("item", "book"));
        MetrixAnalytics.newEventByName("Level Up");
        // The upload only runs as part of showAndLeave, so without it received would find no
        // events.
        Uploads.showAndLeave(app);

        List<Map<String, Object>> events = Uploads.received("event");
        assertEquals(2, events.size());
        assertEquals("purchase", events.get(0).get("slug"));
        assertNull(events.get(0).get("name"));
        assertEquals(Collections.singletonMap("item", "book"), events.get(0).get("attributes"));
        assertEquals("Level Up", events.get(1).get("name"));
        assertNull(events.get(1).get("slug"));
        // The batch is the envelope around the messages, so platform is read there and not from
        // each event.
        Map<String, Object> batch = AppHost.server.batches(Uploads.APP).get(0);
        assertEquals("ANDROID", batch.get("platform"));
    }
}
