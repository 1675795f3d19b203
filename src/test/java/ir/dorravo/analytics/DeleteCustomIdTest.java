/*
 * Sets a custom user id and then deletes it. Both User messages must reach the server in that
 * order, the first with cust-7 and the second with an empty string. The id holder ends up cleared,
 * and the uploaded batch's customUserId is empty.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import com.project.android.skenas.AppHost;

import collect.AppComponents;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteCustomIdTest {
    @Test
    public void deleteUserCustomIdClearsTheCustomId() throws Exception {
        android.app.Application app = AppHost.start();
        MetrixAnalytics.User.setUserCustomId("cust-7");
        // Waiting for the first User message to be stored before deleting keeps the two calls as
        // two separate messages, in order; the next wait is for a count of 2.
        Uploads.awaitStored("user", 1);
        MetrixAnalytics.User.deleteUserCustomId();
        Uploads.awaitStored("user", 2);
        Uploads.showAndLeave(app);

        List<Map<String, Object>> users = Uploads.received("user");
        assertEquals("cust-7", users.get(0).get("customId"));
        assertEquals("", users.get(1).get("customId"));
        assertEquals("", AppComponents.getCoreComponent().userIdHolder.customUserId());
        assertEquals("", AppHost.server.batches(Uploads.APP).get(0).get("customUserId"));
    }
}
