/*
 * Starts an activity of the host app whose class name comes from the message's action_data. It
 * puts the extra string under activity_extra and sets NEW_TASK. setClassName pairs the name with
 * the context's own package, so the target is looked up among the app's own components.
 */
package ir.dorravo.notification.actions

import action.NotificationAction
import android.content.Intent
import app.collect.ActionContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger

/**
 * Starts one of the host app's activities, named by its class, handing it the message's extra
 * string under "activity_extra".
 */
@JsonClass(generateAdapter = true)
internal class UserActivityAction(
    @Json(name = "activity_extra") val activityExtra: String?,
    @Json(name = "action_data") val activityClassName: String,
) : NotificationAction {

    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing User Activity Action")
        val context = actionContext.context
        val intent = Intent()
        intent.setClassName(context, activityClassName)
        intent.putExtra("activity_extra", activityExtra)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The check comes first so that an unknown class name is logged and skipped rather than
        // making startActivity throw.
        if (intent.resolveActivity(context.packageManager) == null) {
            Logger.info("Notification", "Notification Action", "No activity found with name $activityClassName")
            return
        }
        context.startActivity(intent)
    }
}
