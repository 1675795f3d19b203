/*
 * Notification action that shows a dialog described by a title, content, an optional icon URL,
 * buttons and input strings. Moshi reads these fields from JSON using the keys in the @Json
 * annotations. When executed, it starts PopupDialogActivity in a new task that is left out of
 * history and recents. The activity receives this action re-serialized as JSON and, when there is
 * one, the triggering NotificationMessage as JSON too.
 */
package ir.dorravo.notification.actions

import app.collect.ActionContext
import app.collect.ActionHelper
import app.metrix.state.JsonMapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger
import result.ActionResult
import action.NotificationAction
import android.content.Intent
import ir.dorravo.notification.messages.downstream.NotificationButton
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter
import ir.dorravo.notification.ui.PopupDialogActivity

@JsonClass(generateAdapter = true)
internal class DialogAction(
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "icon") val iconUrl: String? = null,
    @Json(name = "buttons") val buttons: List<NotificationButton> = emptyList(),
    @Json(name = "inputs") val inputs: List<String> = emptyList()
) : NotificationAction {

    override fun execute(actionContext: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Dialog Action")
        val context = actionContext.context
        val intent = Intent(context, PopupDialogActivity::class.java)
        // The context may not be an activity, and startActivity from a non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.action = "ir.dorravo.OPEN_DIALOG"

        // The cast needs the context's jsonMapper to be a JsonMapper; any other implementation
        // throws ClassCastException before the activity starts.
        val moshi = (actionContext.jsonMapper as JsonMapper).moshi
        val dialogAdapter = moshi.adapter(DialogAction::class.java)
        val messageAdapter = NotificationMessageJsonAdapter(moshi)

        // The action is written with the keys title, content, icon, buttons and inputs, so the
        // receiver has to read the same names.
        intent.putExtra("data_action", dialogAdapter.toJson(this))
        // A null message just leaves out "data_notification"; a non-null message of any other type
        // fails this cast.
        val message = actionContext.message as NotificationMessage?
        message?.let {
            intent.putExtra("data_notification", messageAdapter.toJson(it))
        }
        context.startActivity(intent)
    }

    override fun createResult(actionContext: ActionContext): ActionResult {
        return ActionHelper.createResult(this, actionContext)
    }
}
