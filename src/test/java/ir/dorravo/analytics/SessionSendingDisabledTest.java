/*
 * Has the server's config set sdkEnabled to false, runs the config fetch and waits until that key
 * is held. It then visits the app and uploads. The session still starts and reports its id to the
 * listener, but no session message reaches the server.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.project.android.skenas.AppHost;

import ir.dorravo.internal.messaging.message.SdkConfig_Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionSendingDisabledTest {
    @Test
    public void sessionIsNotSentWhenTheServerDisablesSending() throws Exception {
        Application app = AppHost.start();
        AppHost.server.putConfig(Uploads.APP, "sdkEnabled", false);
        AppHost.runWork(app, "ConfigFetch");
        // The fetch answer arrives on the HTTP client's threads, so this polls for up to 10 s; the
        // visit must not begin before the config is in place.
        AppVisits.until(() -> SdkConfig_Provider.get().values.containsKey("sdkEnabled"));
        List<String> ids = new ArrayList<>();
        MetrixAnalytics.setSessionIdListener(ids::add);
        AppHost.settle();

        AppVisits.visit();
        Uploads.upload(app);
        assertEquals(1, ids.size());
        assertEquals(Collections.emptyList(), Uploads.received("session"));
    }
}
