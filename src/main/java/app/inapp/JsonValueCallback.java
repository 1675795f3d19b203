/*
 * Receives a string from the WebView, parses it as a JSON object and passes the owner's
 * parseResult output, built with the owner's current state, to handleResult.
 */
package app.inapp;

import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValueCallback implements ValueCallback {
    public final WebViewHost owner;

    public JsonValueCallback(WebViewHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value must be a String; any other type fails this cast before the try.
        String json = (String) value;
        WebViewHost counter = this.owner;
        Intrinsics.checkNotNullParameter(counter, "this$0");
        try {
            counter.handleResult(counter.parseResult(counter.state, new JSONObject(json)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
