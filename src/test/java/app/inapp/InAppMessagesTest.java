/*
 * Runs the in-app flow against the local server. Two messages are queued for the captured user,
 * fetched and shown one after the other. The events uploaded after the app leaves the foreground
 * are checked in order, and the insets script sent to the loaded page is checked along the way.
 */
package app.inapp;

import static app.inapp.InAppScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Insets;
import android.view.DisplayCutout;

import app.dispatch.DispatchLambda;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagesTest {
    @Test
    public void fetchedMessagesShowOneAfterAnotherAndAreTracked() throws Exception {
        Application app = AppHost.start();
        AppHost.runWork(app, "UserIdCapture");
        String userId = null;
        // The user id is read from the server's user list, polled up to 50 times, 100 ms apart,
        // until the registration arrives.
        for (int i = 0; i < 50 && userId == null; i++, Thread.sleep(100)) {
            userId = AppHost.server.users(APP).isEmpty() ? null : AppHost.server.users(APP).get(0).get("userId");
        }
        AppHost.server.putMessage(APP, userId, "IN_APP", message("m1", ""));
        AppHost.server.putMessage(APP, userId, "IN_APP", message("m2", ""));
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle();
        AppHost.runWork(app, "GetInAppMessages");

        assertEquals("https://example.com/m1", awaitPopup(null));
        // The loaded page is told the safe-area insets, the cutout's sides included, in ASCII digits.
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setDisplayCutout(new DisplayCutout(Insets.of(30, 0, 30, 0), null, null, null, null));
        Locale locale = Locale.getDefault();
        // The default locale is switched only for this call and restored in finally, so later code
        // keeps the original.
        Locale.setDefault(new Locale("fa"));
        try {
            // Kind 29, given the popup's JavaScript bridge, makes the page evaluate the insets,
            // with 30 on each side from the cutout set above.
            new DispatchLambda(29, Shadows.shadowOf(popup()).getJavascriptInterface(WebViewHost.JS_BRIDGE)).invoke();
        } finally {
            Locale.setDefault(locale);
        }
        assertTrue(Shadows.shadowOf(popup()).getLastEvaluatedJavascript().contains("right: 30,\n   left: 30,"));
        // Dismissing m1 through an action records both a click and a dismiss, and m2 takes its
        // place.
        pagePosts("{\"id\":\"ok\",\"close\":true,\"action\":{\"action_type\":\"dismiss\"}}");
        assertEquals("https://example.com/m2", awaitPopup("https://example.com/m1"));

        shown.pause().stop();
        leaveAndUpload(app);
        // Both deliveries from the fetch come first, then the events of each message in the order
        // they were shown.
        assertEquals(Arrays.asList("Delivery:m1", "Delivery:m2", "Impression:m1", "Click:m1", "Dismiss:m1", "Impression:m2"), events());
    }
}
