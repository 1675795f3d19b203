/*
 * Checks the four event channels Dart can listen on. After a "listen" on each, the session id and
 * number, the captured user id and an attribution stored on the local server each arrive once. A
 * channel cancelled with "cancel" then sends nothing for the next session.
 */
package app.metrix.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import collect.AppComponents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Dart listens on the SDK plug-in's four event channels and hears what the SDK produces. */
@RunWith(RobolectricTestRunner.class)
public class BridgeChannelsTest {
    private static final String[] CHANNELS = {"MetrixAttributionEvent", "MetrixSessionIdEvent", "MetrixSessionNumEvent", "MetrixUserIdEvent"};

    @Test
    public void eachChannelCarriesTheSdkValues() throws Exception {
        Application app = AppHost.start();
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        // The engine's DartExecutor plays Dart's side: calls go in through handleMessageFromDart,
        // and sentToDart lists what each channel sent back.
        DartExecutor dart = shown.get().getFlutterEngine().getDartExecutor();
        for (String channel : CHANNELS) {
            dart.handleMessageFromDart(channel, new MethodCall("listen", null), reply -> { });
        }
        AppHost.settle();
        AppHost.runWork(app, "UserIdCapture");
        String userId = null;
        // The user id is read from the core component, polled up to 100 times, 100 ms apart, until
        // it is non-empty.
        for (int i = 0; i < 100 && (userId == null || userId.isEmpty()); i++) {
            Thread.sleep(100);
            userId = AppComponents.getCoreComponent().userIdHolder.userId();
        }
        AppHost.server.putAttribution("skenas-local-app", userId,
                "{\"acquisitionAd\":\"ad1\",\"acquisitionCampaign\":\"spring\",\"acquisitionSource\":\"web\",\"attributionStatus\":\"ATTRIBUTED\"}");
        // The attribution work is rerun each round until the attribution channel has received
        // something.
        for (int i = 0; i < 100 && dart.sentToDart("MetrixAttributionEvent").isEmpty(); i++) {
            AppHost.runWork(app, "Attribution");
            Thread.sleep(100);
        }

        List<Object> ids = dart.sentToDart("MetrixSessionIdEvent");
        assertEquals(1, ids.size());
        // A session id is 36 characters of lowercase hex digits and hyphens, the shape of a UUID
        // string.
        assertTrue(((List<?>) ids.get(0)).get(0).toString().matches("[0-9a-f-]{36}"));
        assertEquals(Collections.singletonList(Collections.singletonList(1)), dart.sentToDart("MetrixSessionNumEvent"));
        assertEquals(Collections.singletonList(Collections.singletonList(userId)), dart.sentToDart("MetrixUserIdEvent"));
        Map<?, ?> attribution = (Map<?, ?>) ((List<?>) dart.sentToDart("MetrixAttributionEvent").get(0)).get(0);
        // Fields missing from the stored attribution, here ad set and sub id, arrive as empty
        // strings.
        assertEquals("{acquisitionAd=ad1, acquisitionAdSet=, acquisitionCampaign=spring, acquisitionSource=web, "
                + "acquisitionSubId=, attributionStatus=ATTRIBUTED}", attribution.toString());

        // Once Dart cancels, a new session's number is not sent.
        dart.handleMessageFromDart("MetrixSessionNumEvent", new MethodCall("cancel", null), reply -> { });
        shown.pause().stop().destroy();
        // Destroying the activity and idling the main looper for a second moves the app to the
        // background, so the next activity opens a new session.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        // Still only the first session's number.
        assertEquals(1, dart.sentToDart("MetrixSessionNumEvent").size());
    }
}
