package ir.dorravo.notification.actions

import action.NotificationAction
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.collect.ActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger

/**
 * Starts an activity for an intent built from the message: action (ACTION_VIEW when absent), data
 * uri and categories. When "resolvers" or "market_package_name" name packages that can handle the
 * intent, the first of them in that order is chosen as its package.
 */
@JsonClass(generateAdapter = true)
internal open class IntentAction(
    @Json(name = "uri") val data: String? = null,
    @Json(name = "action") val action: String? = null,
    @Json(name = "category") val categories: List<String>? = null,
    @Json(name = "market_package_name") val marketPackageName: String? = null,
    @Json(name = "resolvers") val resolvers: List<String>? = null,
) : NotificationAction {

    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Intent Action")
        launchIntent(actionContext, data, action ?: Intent.ACTION_VIEW)
    }

    fun launchIntent(actionContext: ActionContext, uri: String?, action: String) {
        val context = actionContext.context
        val intent = Intent(action)
        if (uri != null) {
            intent.data = Uri.parse(uri)
        }
        categories?.forEach { intent.addCategory(it) }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val packageManager = context.packageManager
        val handlers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }
        val preferred = resolvers.orEmpty() + listOfNotNull(marketPackageName)
        preferred.firstOrNull { it in handlers }?.let { intent.setPackage(it) }
        if (intent.resolveActivity(packageManager) == null) {
            Logger.info("Notification", "Notification Action", "No activity found to handle the intent")
            return
        }
        context.startActivity(intent)
    }
}
