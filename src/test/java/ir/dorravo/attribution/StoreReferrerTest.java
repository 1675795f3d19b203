/*
 * Installs a fake store referrer service before the app starts, so binding with the store's
 * referrer action reaches it. It then runs the attribution flow. The service must have seen the
 * app's package, and the referrer request stored for this user must carry the referrer string and
 * the click timestamp.
 */
package ir.dorravo.attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.metrix.state.ServiceLocator;
import app.referrer.ReferrerClient;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import store.StoreReferrerService;

@RunWith(RobolectricTestRunner.class)
public class StoreReferrerTest {
    @Test
    public void theStoresReferrerGoesWithTheAttributionRequest() throws Exception {
        // The first two arguments are the referrer string and the click timestamp 1000, which the
        // request must carry.
        StoreReferrerService store = new StoreReferrerService("utm_source=bazaar&utm_campaign=spring", 1000L, 2000L);
        Intent bind = new Intent(ReferrerClient.SERVICE_ACTION).setPackage(ReferrerClient.STORE_PACKAGE);
        // Registered on the application before AppHost.start, so the binding resolves whenever the
        // app binds; an intent with this action and package is answered with the fake's binder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(ReferrerClient.STORE_PACKAGE, StoreReferrerService.class.getName()), store.binder);
        Application app = AppHost.start();

        String userId = AttributionFetch.answer(app, null);

        assertEquals(app.getPackageName(), store.reportedPackage);
        String sent = AppHost.server.referrer(ServiceLocator.getAppId(), userId);
        assertTrue(sent, sent.contains("\"referrer\":\"utm_source=bazaar&utm_campaign=spring\""));
        // The timestamp is sent as the JSON string "1000", not as a number.
        assertTrue(sent, sent.contains("\"referrer_click_timestamp_milliseconds\":\"1000\""));
    }
}
