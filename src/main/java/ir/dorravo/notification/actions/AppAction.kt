/*
 * Notification action that, when executed, logs and then starts this app's own launch intent,
 * which the package manager looks up by the context's package name. Its result is built by
 * ActionHelper from this action and the action context.
 */
package ir.dorravo.notification.actions

import app.collect.ActionContext
import app.collect.ActionHelper
import com.squareup.moshi.JsonClass
import logging.Logger
import result.ActionResult
import action.NotificationAction

@JsonClass(generateAdapter = true)
internal class AppAction : NotificationAction {


    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing App Action")
        val context = actionContext.context
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // startActivity from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, and
        // no flags are added to this intent.
        context.startActivity(intent)

    }

    override fun createResult(actionContext: ActionContext): ActionResult {
        return ActionHelper.createResult(this, actionContext)
    }
}
