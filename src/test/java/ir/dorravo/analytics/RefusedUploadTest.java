/*
 * Records an event and triggers the session upload while the server refuses uploads. Nothing may
 * arrive, and the event must stay stored. Uploads are then allowed again and a new upload is run;
 * the event must arrive and the store must empty.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.project.android.skenas.AppHost;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.MessageStore;

@RunWith(RobolectricTestRunner.class)
public class RefusedUploadTest {
    @Test
    public void refusedUploadKeepsTheMessagesForTheRetry() throws Exception {
        android.app.Application app = AppHost.start();
        AppHost.server.refuseUploads(true);
        MetrixAnalytics.newEvent("signup");
        Uploads.showAndLeave(app);

        MessageStore store = MessageCourier_Provider.get().store;
        assertTrue(AppHost.server.batches(Uploads.APP).isEmpty());
        assertEquals(1, (int) store.counts.get("event"));

        // The retry is started explicitly by Uploads.upload; a store size of 0 afterwards shows
        // the sent message was removed only after success.
        AppHost.server.refuseUploads(false);
        Uploads.upload(app);
        assertEquals("signup", Uploads.received("event").get(0).get("slug"));
        assertEquals(0, store.size());
    }
}
