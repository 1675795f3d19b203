/*
 * Opens the notification's web address in WebViewActivity, passing the URL and the originating
 * message id as extras; when the URL fails validation, execute only logs and starts nothing.
 */
package ir.dorravo.notification.actions

import app.collect.ActionContext
import app.collect.UrlValidator
import action.NotificationAction
import android.content.Intent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.dorravo.notification.ui.WebViewActivity
import logging.Logger

@JsonClass(generateAdapter = true)
class WebViewAction(
	@Json(name = "url") val webUrl: String? = null
) : NotificationAction {

	override fun execute(actionContext: ActionContext) {
		Logger.debug("Notification", "Notification Action", "Executing WebView Action")
		if (UrlValidator.isUrlValid(webUrl)) {
			val context = actionContext.context
			val intent = Intent(context, WebViewActivity::class.java).apply {
				// Needed because the context from ActionContext need not be an Activity, and
				// starting an activity from a non-Activity context requires a new task.
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
				putExtra("webview_url", webUrl)
				putExtra("original_msg_id", actionContext.originalMsgId)
				action = "ir.dorravo.SHOW_WEBVIEW"
			}
			context.startActivity(intent)
		}
	}
}
