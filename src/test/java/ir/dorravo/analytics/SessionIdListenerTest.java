/*
 * Registers a session-id listener, then opens and leaves the app twice. The listener must have
 * received two different ids, the first 36 characters long.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.project.android.skenas.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionIdListenerTest {
    @Test
    public void eachSessionGetsANewId() throws Exception {
        AppHost.start();
        List<String> ids = new ArrayList<>();
        MetrixAnalytics.setSessionIdListener(ids::add);
        // Settles pending work so the listener is registered before the first visit starts a
        // session.
        AppHost.settle();
        AppVisits.visit();
        AppVisits.visit();
        assertEquals(2, ids.size());
        // 36 characters is the length of a UUID written in its hyphenated 8-4-4-4-12 form.
        assertEquals(36, ids.get(0).length());
        assertNotEquals(ids.get(0), ids.get(1));
    }
}
