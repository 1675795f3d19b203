/*
 * Pushes a message that requests delivery, then shows and stops the app so its session goes out,
 * and runs the upload. It then waits until the server holds a Delivery action for this push.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.metrix.state.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class PushDeliveryTest {
    @Test
    public void requestedDeliveryReachesTheServer() throws Exception {
        Application app = AppHost.start();
        Pushes.push("fcm-d", "t1", "{\"message_id\":\"n2\",\"title\":\"T\",\"request_delivery\":true}");
        // The app is used and left: its session goes out at once, and the queued messages with it.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        // Idling the main looper for one second lets the process lifecycle's delayed stop report
        // run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
        AppHost.runWork(app, "ParcelSend");

        // The trackId is FCMID_ prefixed to the push's FCM message id, fcm-d; messages are looked
        // up under the SDK's app id from ServiceLocator.
        assertTrue(Pushes.await(() -> AppHost.server.messages(ServiceLocator.getAppId()).stream().anyMatch(
                m -> "Delivery".equals(m.get("action")) && "FCMID_fcm-d".equals(m.get("trackId")))));
    }
}
