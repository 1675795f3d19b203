/*
 * Pushes in-app messages through the Firebase messaging service and checks which one shows. A
 * message whose session-time trigger is unmet stays cached but out of the display queue. A met one
 * waits for a foreground activity, and after it is dismissed its redisplay delay lets the next
 * pushed message show.
 */
package app.inapp;

import static app.inapp.InAppScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import ir.dorravo.notification.inapp.InAppMessageControllerFactory_Provider;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.receivers.MetrixFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppTriggerTest {
    /**
     * Builds a data message marked with the "metrix" courier that carries the in-app JSON under
     * "t100", and hands it to the service as Firebase would.
     */
    static void push(String inAppJson) {
        Bundle data = new Bundle();
        data.putString("courier", "metrix");
        data.putString("t100", inAppJson);
        Robolectric.buildService(MetrixFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /**
     * Builds the triggers field: a list holding one group with a single session_time condition of
     * the given operator and seconds.
     */
    static String sessionTime(String operator, int seconds) {
        return ",\"triggers\":[[{\"kind\":\"session_time\",\"operator\":\"" + operator + "\",\"value\":" + seconds + "}]]";
    }

    @Test
    public void pushedMessagesShowOnTheNextActivityButAnUnmetTriggerOrRedisplayDelayKeepsThemBack() throws Exception {
        AppHost.start();
        // An hour of session time cannot pass within this test, so "later" is held back.
        push(message("later", sessionTime("greater", 3600)));
        push(message("now", sessionTime("greater_or_equal", 0) + ",\"redisplay\":{\"limit\":3,\"delay\":3600}"));
        AppHost.settle();
        assertEquals(null, popup());
        // The popup waits for an activity in the foreground.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("https://example.com/now", awaitPopup(null));
        pagePosts("{\"close\":true}");
        AppHost.settle();
        assertEquals(null, popup());
        // The controller is read from the SDK's provider to look at its pending, queued and cached
        // lists.
        InAppMessageController controller = InAppMessageControllerFactory_Provider.INSTANCE.get().getController();
        InAppMessage later = (InAppMessage) controller.pendingMessages.get(0);
        assertEquals("later", later.messageId);
        assertFalse(controller.messageDisplayQueue.contains(later));
        assertTrue(controller.cachedMessages.contains(later));
        // The dismissed message's redisplay delay has not passed: the next pushed message shows instead.
        push(message("next", ""));
        assertEquals("https://example.com/next", awaitPopup(null));
    }
}
