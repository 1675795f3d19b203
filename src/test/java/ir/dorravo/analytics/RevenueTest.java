/*
 * Records a revenue by slug without a currency and one by name in USD, then sends them with the
 * session upload. Both must arrive in call order with their amounts and currencies.
 */
package ir.dorravo.analytics;

import static org.junit.Assert.assertEquals;

import com.project.android.skenas.AppHost;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import v4.Currency;

@RunWith(RobolectricTestRunner.class)
public class RevenueTest {
    @Test
    public void revenuesBySlugAndByNameReachTheServer() throws Exception {
        android.app.Application app = AppHost.start();
        MetrixAnalytics.newRevenue("order", 1500.0);
        MetrixAnalytics.newRevenueByName("Subscription", 9.99, Currency.USD);
        Uploads.showAndLeave(app);

        List<Map<String, Object>> revenues = Uploads.received("revenue");
        assertEquals(2, revenues.size());
        assertEquals("order", revenues.get(0).get("slug"));
        // Amounts come back from the parsed upload as doubles, so 1500.0 is compared as a Double.
        assertEquals(1500.0, revenues.get(0).get("revenue"));
        // The slug call passed no currency, yet the message carries IRR, so IRR is what the SDK
        // fills in when none is given.
        assertEquals("IRR", revenues.get(0).get("currency"));
        assertEquals("Subscription", revenues.get(1).get("name"));
        assertEquals(9.99, revenues.get(1).get("revenue"));
        assertEquals("USD", revenues.get(1).get("currency"));
    }
}
