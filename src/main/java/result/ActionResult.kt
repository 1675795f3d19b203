package result

import action.NotificationAction

/**
 * What a run action reports: the message it belongs to and the action taken.
 */
data class ActionResult(val messageId: String, val action: NotificationAction)
