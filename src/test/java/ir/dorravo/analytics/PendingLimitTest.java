/*
 * Records one event more than the per-type pending limit, plus one revenue. The store must keep
 * exactly the limit of events and still accept the revenue, because the limit is counted per
 * message type. The dropped event must be reported in the log.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.project.android.skenas.AppHost;

import ir.dorravo.internal.messaging.message.Message;
import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import store.MessageStore;

@RunWith(RobolectricTestRunner.class)
public class PendingLimitTest {
    @Test
    public void eventsBeyondThePendingLimitOfTheirTypeAreDropped() throws Exception {
        AppHost.start();
        // The bound is inclusive, so MAX_PENDING_PER_TYPE + 1 events are recorded; with a limit of
        // 100, for example, 101 go in and exactly 1 is dropped.
        for (int i = 0; i <= MessageStore.MAX_PENDING_PER_TYPE; i++) {
            MetrixAnalytics.newEvent("tap" + i);
        }
        MetrixAnalytics.newRevenue("order", 10.0);
        AppHost.settle();

        MessageStore store = MessageCourier_Provider.get().store;
        assertEquals(MessageStore.MAX_PENDING_PER_TYPE, (int) store.counts.get("event"));
        assertEquals(1, (int) store.counts.get("revenue"));
        boolean logged = false;
        // Any log line containing the text passes, whatever its tag or level.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            logged |= item.msg.contains("Ignoring 1 messages with type event");
        }
        assertTrue(logged);
    }
}
