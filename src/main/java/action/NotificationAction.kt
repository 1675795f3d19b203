package action

import app.collect.ActionContext
import app.collect.ActionHelper
import com.squareup.moshi.JsonClass
import result.ActionResult

/**
 * An action run when a notification, one of its buttons or an in-app message is tapped.
 * Moshi reads and writes every action through [NotificationActionJsonAdapter], found by name
 * through this annotation; it picks the concrete class by the "action_type" label.
 */
@JsonClass(generateAdapter = true)
interface NotificationAction {
    fun execute(actionContext: ActionContext)

    fun createResult(actionContext: ActionContext): ActionResult =
        ActionHelper.createResult(this, actionContext)
}
