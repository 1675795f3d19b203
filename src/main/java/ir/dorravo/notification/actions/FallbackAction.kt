/*
 * Describes a notification action with no fields whose execute only writes an info log line and
 * does nothing else.
 */
package ir.dorravo.notification.actions

import logging.Logger
import app.collect.ActionContext
import com.squareup.moshi.JsonClass
import action.NotificationAction

@JsonClass(generateAdapter = true)
internal class FallbackAction : NotificationAction {
    override fun execute(context: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Fallback Action")
    }
}
