/*
 * Seeds the stored in-app message list of an earlier run, starts the app and an activity, and
 * checks that only the message not yet shown in that session pops up, and only once the user id
 * has been captured.
 */
package app.inapp;

import static app.inapp.InAppScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.work.WorkManager;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppCacheTest {
    @Test
    public void cachedMessagesNotShownThisSessionReturnOnceTheUserIdIsKnown() throws Exception {
        // What an earlier run kept: one message already shown in the session, one not yet shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("sdk_storage", Context.MODE_PRIVATE).edit()
                .putString("iam_messages", "[" + message("seen", ",\"displayed_in_session\":true") + "," + message("kept", "") + "]")
                .commit();
        Application app = AppHost.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        // Nothing shows while the user id is still unknown.
        assertEquals(null, popup());

        AppHost.runWork(app, "UserIdCapture");
        // The "seen" entry has displayed_in_session true, so "kept" is the one shown.
        assertEquals("https://example.com/kept", awaitPopup(null));
        // Capturing the id also enqueues the fetch.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("GetInAppMessages").get().isEmpty());
        pagePosts("{\"close\":true}");
        AppHost.settle();
        // Once "kept" is closed, "seen" does not follow it.
        assertEquals(null, popup());
    }
}
