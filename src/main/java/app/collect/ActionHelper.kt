/*
 * Pairs the action with its context's message id to form the result.
 */
package app.collect

import action.NotificationAction
import result.ActionResult

object ActionHelper {
    @JvmStatic
    fun createResult(action: NotificationAction, actionContext: ActionContext): ActionResult =
        ActionResult(actionContext.messageId, action)
}
