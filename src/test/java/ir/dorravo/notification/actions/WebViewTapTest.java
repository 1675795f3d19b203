/*
 * Checks the webview action. The tap opens WebViewActivity with the URL and n1's id, and the page
 * loads that URL. Form data passed through the page's JavaScript bridge named Android closes the
 * page and is reported as UserInputData.
 */
package ir.dorravo.notification.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.project.android.skenas.AppHost;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ir.dorravo.notification.ui.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class WebViewTapTest {
    @Test
    public void tapOpensThePageWhoseFormIsReported() throws Exception {
        AppHost.start();
        // The payload gives only a type and a URL.
        Intent started = Taps.tap(Taps.show(",\"action\":{\"action_type\":\"webview\",\"url\":\"https://example.com/form\"}").contentIntent);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The message id travels as an extra, linking the form data to n1.
        assertEquals("n1", started.getStringExtra("original_msg_id"));

        ActivityController<WebViewActivity> shownPage = Robolectric.buildActivity(WebViewActivity.class, started).setup();
        WebViewActivity page = shownPage.get();
        // The WebView is the first child of the activity's content root.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's shadow only records the URL, with no network; the bridge is then called
        // directly, as page script would, with the form as a JSON string.
        assertEquals("https://example.com/form", Shadows.shadowOf(view).getLastLoadedUrl());
        ((WebViewActivity.FormBridge) Shadows.shadowOf(view).getJavascriptInterface("Android")).sendFormData("{\"name\":\"Ann\"}");
        // Lets the bridge's work finish before checking the page state.
        AppHost.settle();

        // Submitting the form finishes the page.
        assertTrue(page.isFinishing());
        shownPage.pause().stop().destroy();
        // The JSON object arrives at the server parsed into a map.
        assertEquals(Map.of("name", "Ann"), Taps.tracked("UserInputData").get("data"));
    }
}
