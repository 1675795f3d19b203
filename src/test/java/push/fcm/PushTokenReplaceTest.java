/*
 * Checks that a second token goes through the same GENERATED to SYNCED cycle and is registered
 * too, so the server ends up with both tokens in arrival order.
 */
package push.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.project.android.skenas.AppHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

@RunWith(RobolectricTestRunner.class)
public class PushTokenReplaceTest {
    @Test
    public void secondTokenReplacesTheFirst() throws Exception {
        Application app = AppHost.start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        int queued = MessageCourier_Provider.get().store.size();
        // The first token is registered fully before the second arrives.
        PushTokens.newToken("t1");
        AppHost.runWork(app, "FcmTokenRegistration");
        // Waits for the first registration message, so the two messages are queued in order.
        PushTokens.awaitQueued(queued + 1);

        // The new token overwrites the stored one and puts its state back to GENERATED.
        PushTokens.newToken("t2");
        assertEquals("t2", PushTokens.store().getToken());
        assertEquals(TokenState.GENERATED, PushTokens.store().getTokenState());
        AppHost.runWork(app, "FcmTokenRegistration");
        assertEquals(TokenState.SYNCED, PushTokens.store().getTokenState());
        // Two messages beyond the start-up count: one for each token.
        PushTokens.awaitQueued(queued + 2);
        PushTokens.leaveApp(activity);
        PushTokens.runWork(app, "ParcelSend");
        // The server keeps every registration, in order, not only the latest.
        assertEquals(Arrays.asList("t1", "t2"), AppHost.server.tokens(PushTokens.APP_ID));
    }
}
