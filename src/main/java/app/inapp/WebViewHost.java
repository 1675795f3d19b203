package app.inapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import action.NotificationAction;
import app.dispatch.DispatchLambda;
import app.payload.DeliveryMode;
import app.popup.PopupHolder;
import app.util.DimenUtil;

import ir.dorravo.notification.di.MetrixMoshi_Provider;
import ir.dorravo.notification.inapp.InAppMessageAction;
import ir.dorravo.notification.inapp.InAppMessageContent;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.messaging.TrackInApp;

import java.util.Collections;

import logging.Logging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebView side of one in-app message: loads the content url in a WebView, shows it in a popup
 * (PopupHolder), sizes the popup to the page once loaded, and takes the page's actions.
 * <p>
 * The page talks to the SDK through {@code window.MetrixInApp.postMessage(json)} with the JSON of an
 * InAppMessageAction: {@code {"id": "...", "close": true, "action": {NotificationAction}}}. The
 * action (if any) is run and reported as a "Click"; "close" dismisses the message (any closing of
 * the popup is reported as "Dismiss"). Once loaded,
 * the page is given the screen's safe-area insets through its {@code setSafeAreaInsets(...)}
 * (DispatchLambda's WebView-host branch, which knows this class as WebViewHost).
 */
public final class WebViewHost {
    public static final String TAG = "InAppWebView";
    /** Name of the page's bridge object. */
    public static final String JS_BRIDGE = "MetrixInApp";
    /** Evaluated when the page has loaded: its content height in CSS pixels. */
    public static final String PAGE_HEIGHT_SCRIPT = "(function(){return {height: document.body.scrollHeight};})()";

    public final InAppMessageController controller;
    public final Activity activity;
    public final InAppMessage message;
    /** The content being shown: passed to parseResult. */
    public final InAppMessageContent state;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WebView webView;
    public PopupHolder popupHolder;

    public WebViewHost(InAppMessageController controller, Activity activity, InAppMessage message, InAppMessageContent content) {
        this.controller = controller;
        this.activity = activity;
        this.message = message;
        this.state = content;
    }

    /** Builds the WebView and the popup and shows them; must run on the main thread. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void show() {
        WebView view = new WebView(activity);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.addJavascriptInterface(this, JS_BRIDGE);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                // Tells the page the screen's safe-area insets (setSafeAreaInsets), then asks its height.
                new DispatchLambda(29, WebViewHost.this).invoke();
                page.evaluateJavascript(PAGE_HEIGHT_SCRIPT, new JsonValueCallback(WebViewHost.this));
            }
        });
        webView = view;
        popupHolder = new PopupHolder(this, activity, view, state.getPosition(), state.getDisplayDuration(), state.isDragDismissEnabled());
        view.loadUrl(state.getUrl());
        popupHolder.show();
        if (popupHolder.popupWindow == null) {
            controller.onMessageDismissed(message);
        }
    }

    /** The page height in pixels, from the script's {"height": cssPixels} reply. */
    public Integer parseResult(InAppMessageContent content, JSONObject result) throws JSONException {
        return DimenUtil.dpToPx(result.getInt("height"));
    }

    public void handleResult(Integer height) {
        if (popupHolder != null && height != null && height > 0) {
            popupHolder.updateHeight(height);
        }
    }

    /** Called by the page (on a WebView thread) with an action JSON; handled on the main thread. */
    @JavascriptInterface
    public void postMessage(String json) {
        mainHandler.post(() -> handleAction(json));
    }

    public void handleAction(String json) {
        InAppMessageAction action;
        try {
            action = MetrixMoshi_Provider.INSTANCE.get().moshi.adapter(InAppMessageAction.class).fromJson(json);
        } catch (Exception e) {
            Logging.logger.warn(TAG, "Invalid in-app action: " + json);
            return;
        }
        if (action == null) return;
        NotificationAction notificationAction = action.getAction();
        if (notificationAction != null) {
            try {
                notificationAction.execute(controller.actionContextFactory.create(message.messageId, message));
            } catch (Exception e) {
                Logging.logger.warn(TAG, "In-app action failed: " + e);
            }
            String actionId = action.getId();
            controller.messageSender.sender.send(new TrackInApp("Click", message.messageId,
                    actionId == null ? null : Collections.singletonMap("id", actionId)), DeliveryMode.WHENEVER, false);
        }
        if (action.getClosing() && popupHolder != null) {
            popupHolder.dismiss();
        }
    }

    public void onPopupShown() {
        controller.onMessageShown(message);
    }

    public void onPopupDismissed() {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_BRIDGE);
        }
        controller.messageSender.sender.send(new TrackInApp("Dismiss", message.messageId, null), DeliveryMode.WHENEVER, false);
        controller.onMessageDismissed(message);
    }
}
