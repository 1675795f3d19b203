/*
 * Pushes a message whose title is an array instead of a string. Nothing may be shown, a
 * MessageHandlingException must be logged, and the next upload parcel must hold a ParseFailed
 * TrackNotification for message n3.
 */
package ir.dorravo.notification;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.notification.messaging.TrackNotification;

@RunWith(RobolectricTestRunner.class)
public class MalformedPushTest {
    @Test
    public void unparsableMessageIsLoggedAndMarkedParseFailed() throws Exception {
        Application app = AppHost.start();
        Pushes.push("fcm-bad", "t1", "{\"message_id\":\"n3\",\"title\":[1]}");

        assertTrue(Pushes.shown(app).isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("MessageHandlingException")));
        // nextParcel returns the messages queued for the next upload; the message id n3 is still
        // reported although parsing failed.
        assertTrue(MessageCourier_Provider.get().store.nextParcel().stream().anyMatch(m -> m instanceof TrackNotification
                && "ParseFailed".equals(((TrackNotification) m).getName()) && "n3".equals(((TrackNotification) m).getMessageId())));
    }
}
