/*
 * Describes an IntentAction with one optional url read from JSON. On execute it logs and launches
 * an intent. The inherited data takes priority over url, and the inherited action over
 * ACTION_VIEW.
 */
package ir.dorravo.notification.actions

import android.content.Intent
import logging.Logger
import app.collect.ActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class UrlAction(@Json(name = "url") val url: String?) : IntentAction() {
    override fun execute(context: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Url Action")
        launchIntent(context, data ?: url, action ?: Intent.ACTION_VIEW)
    }
}
