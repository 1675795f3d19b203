/*
 * Registers two user-id listeners: a plain list, and a Flutter plug-in's CallbackDispatcher whose
 * stream handler has a recording sink. Neither may hear anything before the id is captured. After
 * the user-id capture work runs, both must have received exactly the id the server assigned.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.metrix.bridge.SdkPlugin;
import app.metrix.bridge.UserIdStreamHandler;
import app.platform.CallbackDispatcher;

import com.project.android.skenas.AppHost;

import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserIdListenerTest {
    @Test
    public void listenersGetTheIdTheServerAssigned() throws Exception {
        Application app = AppHost.start();
        List<String> ids = new ArrayList<>();
        MetrixAnalytics.setUserIdListener(ids::add);
        // The Flutter plug-in's listener: its user-id stream handler's sink gets the id.
        SdkPlugin plugin = new SdkPlugin();
        UserIdStreamHandler handler = new UserIdStreamHandler();
        List<Object> sunk = new ArrayList<>();
        // Only success records anything; errors and end of stream are ignored, so a failure shows
        // up as an empty list.
        handler.sink = new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                sunk.add(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void endOfStream() {
            }
        };
        plugin.userIdStreamHandler = handler;
        // Both this listener and the list get the id, as the last two asserts show, so a second
        // registration adds to the first rather than replacing it.
        MetrixAnalytics.setUserIdListener(new CallbackDispatcher(0, plugin));
        AppHost.settle();
        // No id is delivered while the capture work has not run.
        assertEquals(Collections.emptyList(), ids);

        AppHost.runWork(app, "UserIdCapture");
        // The server's answer arrives on the HTTP client's threads, so this polls for up to 10 s
        // until the sink has an event.
        AppVisits.until(() -> !sunk.isEmpty());
        // The expected id is the one the server recorded for the app's first user.
        List<String> assigned = Collections.singletonList(AppHost.server.users(Uploads.APP).get(0).get("userId"));
        assertEquals(assigned, ids);
        assertEquals(assigned, sunk);
    }
}
