/*
 * Sets every kind of user attribute while the SDK's thread is held, so they are stored as a single
 * User message. That uploaded message is checked field by field, along with the batch's
 * customUserId and the values the user id holder keeps. Setting an unchanged custom attribute
 * again must store no new User message.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import com.project.android.skenas.AppHost;

import app.collect.BootEventDispatcher;
import collect.AppComponents;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v4.Channel;
import v4.Gender;

@RunWith(RobolectricTestRunner.class)
public class UserAttributesTest {
    @Test
    public void attributesGoOutAsOneUserMessage() throws Exception {
        android.app.Application app = AppHost.start();
        // The calls come together, as from one form: the SDK thread is held until all are made.
        Semaphore held = new Semaphore(0);
        // The dispatched task blocks on a semaphore that starts with no permits, so every setter
        // below queues behind it until the release.
        BootEventDispatcher.dispatch((Runnable) held::acquireUninterruptibly);
        MetrixAnalytics.User.setFirstName("Sara");
        MetrixAnalytics.User.setLastName("Karimi");
        MetrixAnalytics.User.setCity("Tabriz");
        MetrixAnalytics.User.setCountry("IR");
        MetrixAnalytics.User.setRegion("East Azerbaijan");
        MetrixAnalytics.User.setLocality("Valiasr");
        MetrixAnalytics.User.setEmail("sara@example.com");
        MetrixAnalytics.User.setHashedEmail("h-email");
        MetrixAnalytics.User.setPhoneNumber("0912");
        MetrixAnalytics.User.setHashedPhoneNumber("h-phone");
        MetrixAnalytics.User.setFcmToken("fcm-1");
        MetrixAnalytics.User.setUserCustomId("cust-7");
        MetrixAnalytics.User.setGender(Gender.FEMALE);
        MetrixAnalytics.User.setBirthday(631152000000L);
        MetrixAnalytics.User.channelEnabled(Channel.SMS);
        MetrixAnalytics.User.channelDisabled(Channel.EMAIL);
        MetrixAnalytics.User.setCustomAttribute("plan", "gold");
        held.release();
        Uploads.awaitStored("user", 1);
        Uploads.showAndLeave(app);

        List<Map<String, Object>> users = Uploads.received("user");
        assertEquals(1, users.size());
        Map<String, Object> user = new LinkedHashMap<>(users.get(0));
        // id and time differ on every run, so they are removed; the LinkedHashMap copy keeps the
        // received key order for the string comparison.
        user.keySet().removeAll(List.of("id", "time"));
        // The string pins both key order and values: channels go out under extras, true for
        // enabled and false for disabled, and the long birthday 631152000000 comes back parsed as
        // the double 6.31152E11.
        assertEquals("{type=user, customId=cust-7, firstName=Sara, lastName=Karimi, phone=0912, hashedPhone=h-phone, "
                + "email=sara@example.com, hashedEmail=h-email, country=IR, city=Tabriz, region=East Azerbaijan, "
                + "locality=Valiasr, fcmToken=fcm-1, gender=FEMALE, birthday=6.31152E11, extras={SMS=true, EMAIL=false}, "
                + "attributes={plan=gold}}", user.toString());
        assertEquals("cust-7", AppHost.server.batches(Uploads.APP).get(0).get("customUserId"));
        Map<String, Object> kept = AppComponents.getCoreComponent().userIdHolder.attributes;
        // The holder keeps birthday as its decimal string, gender as the enum name, and custom
        // attributes by their own key.
        assertEquals(List.of("631152000000", "FEMALE", "gold"), List.of(kept.get("birthday"), kept.get("gender"), kept.get("plan")));

        // The same custom value again is no change: no new User message.
        MetrixAnalytics.User.setCustomAttribute("plan", "gold");
        // A fixed wait, since no event signals that nothing was stored; a count of 0 shows the
        // earlier User message was uploaded and no new one queued.
        Thread.sleep(1000);
        AppHost.settle();
        assertEquals(0, (int) MessageCourier_Provider.get().store.counts.get("user"));
    }
}
