/*
 * Notification action whose execute only writes a log line and takes no other step. Its result
 * comes from ActionHelper, given this action and the context.
 */
package ir.dorravo.notification.actions

import app.collect.ActionContext
import app.collect.ActionHelper
import com.squareup.moshi.JsonClass
import logging.Logger
import result.ActionResult
import action.NotificationAction

@JsonClass(generateAdapter = true)
internal class DismissAction : NotificationAction {

    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Dismiss Action")
    }

    override fun createResult(actionContext: ActionContext): ActionResult {
        return ActionHelper.createResult(this, actionContext)
    }
}
