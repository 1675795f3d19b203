package app.inapp;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import com.project.android.skenas.AppHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Shadows;

/** What the in-app tests look at: the popup WebView in the windows, and the in-app events the server got. */
final class InAppScreen {
    static final String APP = "skenas-local-app";

    static String message(String id, String more) {
        return "{\"id\":\"" + id + "\",\"content\":{\"url\":\"https://example.com/" + id + "\"}" + more + "}";
    }

    static String url(WebView view) {
        return view == null ? null : Shadows.shadowOf(view).getLastLoadedUrl();
    }

    /** The url in the popup WebView once it differs from {@code previous} (waits for the fetch), else null. */
    static String awaitPopup(String previous) throws Exception {
        for (int i = 0; i < 50; i++) {
            AppHost.settle();
            String url = url(popup());
            if (url != null && !url.equals(previous)) return url;
            Thread.sleep(100);
        }
        return url(popup());
    }

    static WebView popup() {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            WebView found = find(root);
            if (found != null) return found;
        }
        return null;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The page closes its popup through the JavaScript bridge, as its button would. */
    static void pagePosts(String json) {
        ((WebViewHost) Shadows.shadowOf(popup()).getJavascriptInterface(WebViewHost.JS_BRIDGE)).postMessage(json);
    }

    /** Lets ProcessLifecycleOwner see the app go to the background; the ended session starts an upload. */
    static void leaveAndUpload(android.app.Application app) throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
        AppHost.runWork(app, "ParcelSend");
    }

    /** In-app events on the server as "action:messageId" (waits for the upload). */
    static List<String> events() throws Exception {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 30 && out.isEmpty(); i++) {
            Thread.sleep(100);
            for (Map<String, Object> m : AppHost.server.messages(APP)) {
                if ("inAppResponse".equals(m.get("event"))) out.add(m.get("action") + ":" + m.get("campaignId"));
            }
        }
        return out;
    }
}
