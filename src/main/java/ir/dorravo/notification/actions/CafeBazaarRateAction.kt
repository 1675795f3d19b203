/*
 * Opens the store's rating page for the host app. It builds an ACTION_EDIT intent with the store's
 * details URI for the app's own package name, pins the intent to the store's package and starts it
 * from the action's context. When no installed activity resolves the intent, it logs and returns.
 */
package ir.dorravo.notification.actions

import action.NotificationAction
import android.content.Intent
import android.net.Uri
import app.collect.ActionContext
import com.squareup.moshi.JsonClass
import logging.Logger

/**
 * Opens the Cafe Bazaar store's rating page of the host app.
 */
@JsonClass(generateAdapter = true)
internal class CafeBazaarRateAction : NotificationAction {

    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing CafeBazaar Rate Action")
        val context = actionContext.context
        val intent = Intent(Intent.ACTION_EDIT)
        intent.data = Uri.parse("bazaar://details?id=" + context.packageName)
        intent.setPackage("com.farsitel.bazaar")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package is pinned, so only that one store app can resolve the intent; without it
        // this is null.
        if (intent.resolveActivity(context.packageManager) == null) {
            Logger.info("Notification", "Notification Action", "Cafe Bazaar is not installed")
            return
        }
        context.startActivity(intent)
    }
}
