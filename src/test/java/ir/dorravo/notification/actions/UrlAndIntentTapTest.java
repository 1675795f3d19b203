/*
 * Checks the url and intent action types. The body opens its URL with ACTION_VIEW. The button
 * builds an intent from its uri and categories and pins it to a resolver package taken from its
 * resolvers list.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlAndIntentTapTest {
    @Test
    public void tapsStartTheUrlAndTheIntentOnTheNamedResolver() throws Exception {
        AppHost.start();
        // Two browsers handle https, so the result shows which one the resolvers list selected.
        Taps.handles("a.browser", Intent.ACTION_VIEW, "https");
        Taps.handles("b.browser", Intent.ACTION_VIEW, "https");
        Notification shown = Taps.show(",\"action\":{\"action_type\":\"url\",\"url\":\"https://example.com/a\"},"
                + "\"buttons\":[{\"text\":\"Open\",\"action\":{\"action_type\":\"intent\",\"uri\":\"https://example.com/b\","
                + "\"category\":[\"android.intent.category.BROWSABLE\"],\"resolvers\":[\"x.absent\",\"b.browser\"]}}]");

        // The url action starts a plain view intent on the payload's URL.
        Intent url = Taps.tap(shown.contentIntent);
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://example.com/a", url.getDataString());
        // The intent action takes its data URI and categories from the uri and category fields.
        Intent intent = Taps.tap(shown.actions[0].actionIntent);
        assertEquals("https://example.com/b", intent.getDataString());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        // x.absent is not installed, so the next listed resolver, b.browser, is chosen, never the
        // unlisted a.browser.
        assertEquals("b.browser", intent.getPackage());
    }
}
