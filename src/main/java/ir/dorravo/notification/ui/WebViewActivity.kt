package ir.dorravo.notification.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import app.collect.BootEventDispatcher
import app.collect.UrlValidator
import app.metrix.state.JsonMapper
import app.referrer.DispatchTask
import com.squareup.moshi.Moshi
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.messaging.MessageSender_Provider
import logging.Logger
import messaging.MessageSender

/**
 * Shows the page of a web view action (extras "webview_url", "original_msg_id"). A page may send
 * a form back through `Android.sendFormData(json)`; DispatchTask kind 22 reports it as
 * "UserInputData" of the original message and then closes this activity.
 */
class WebViewActivity : Activity() {
    /** The SDK's Moshi (read by DispatchTask kind 22). */
    lateinit var S: Moshi

    /** The upstream message sender (read by DispatchTask kind 22). */
    lateinit var T: MessageSender

    /** The id of the message that opened this page, if any (read by DispatchTask kind 22). */
    var U: String? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("webview_url")
        U = intent.getStringExtra("original_msg_id")
        S = (MetrixMoshi_Provider.get() as JsonMapper).moshi
        T = MessageSender_Provider.get()
        if (!UrlValidator.isValid(url)) {
            Logger.info("Notification", "Notification Action", "Invalid web view url, closing")
            finish()
            return
        }
        try {
            val webView = WebView(this)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            webView.addJavascriptInterface(FormBridge(), "Android")
            setContentView(webView)
            webView.loadUrl(url!!)
        } catch (e: Exception) {
            Logger.info("Notification", "Notification Action", "Error setting up WebView: " + e.message)
            finish()
        }
    }

    /** Called by the page's script with the form values as a JSON object of strings. */
    inner class FormBridge {
        @JavascriptInterface
        fun sendFormData(json: String?) {
            BootEventDispatcher.dispatch(DispatchTask(this@WebViewActivity, 22, json))
        }
    }
}
