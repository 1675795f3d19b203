/*
 * Checks that a token left in SYNCING state in the SDK's preferences is registered again at the
 * next start-up, with no new token from FCM.
 */
package push.fcm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.project.android.skenas.AppHost;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

@RunWith(RobolectricTestRunner.class)
public class PushTokenResumeTest {
    /** A registration the last run left SYNCING is done again at start-up. */
    @Test
    public void unfinishedRegistrationResumesAtStart() throws Exception {
        // Writes the state before start-up so start-up reads it; commit writes synchronously, so
        // the values are in place when AppHost.start runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk_storage", Context.MODE_PRIVATE).edit()
                .putString("fcm_token", "t9").putString("fcm_token_state", "SYNCING").commit();
        // Start-up sees SYNCING and queues FcmTokenRegistration again.
        Application app = AppHost.start();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Counted after start-up, so one more message means the resumed registration.
        int queued = MessageCourier_Provider.get().store.size();

        // The resumed registration moves the state from SYNCING to SYNCED.
        AppHost.runWork(app, "FcmTokenRegistration");
        assertEquals(TokenState.SYNCED, PushTokens.store().getTokenState());
        PushTokens.awaitQueued(queued + 1);
        PushTokens.leaveApp(activity);
        PushTokens.runWork(app, "ParcelSend");
        // Only the stored t9 reaches the server.
        assertEquals(Collections.singletonList("t9"), AppHost.server.tokens(PushTokens.APP_ID));
    }
}
