/*
 * Checks the token fetch when no token is stored. Start-up starts the FCM service manager and
 * queues FcmTokenGeneration. With no answer from Firebase the work still succeeds, the store keeps
 * NO_TOKEN and an empty token, and no registration is queued.
 */
package push.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTokenFetchTest {
    /** Without a stored token the start-up asks Firebase for one; Firebase here has no messaging to answer. */
    @Test
    public void unansweredFetchLeavesTheStoredState() throws Exception {
        Application app = AppHost.start();
        // Start-up must have started the service manager before any fetch runs.
        assertTrue(PushTokens.store().fcmServiceManager.started);
        assertEquals(TokenState.NO_TOKEN, PushTokens.store().getTokenState());

        // Runs the fetch and waits until it has finished, since its result comes back on another
        // thread.
        PushTokens.runWork(app, "FcmTokenGeneration");
        WorkManager work = WorkManager.getInstance(app);
        // A fetch that got no answer still ends in SUCCEEDED, not failure or retry.
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("FcmTokenGeneration").get().get(0).getState());
        assertEquals(TokenState.NO_TOKEN, PushTokens.store().getTokenState());
        // The stored token reads back as an empty string.
        assertEquals("", PushTokens.store().getToken());
        // No token was obtained, so no FcmTokenRegistration work exists.
        assertTrue(work.getWorkInfosForUniqueWork("FcmTokenRegistration").get().isEmpty());
    }
}
