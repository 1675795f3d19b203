package app.collect

import android.content.Context
import app.metrix.state.ServiceLocator
import component.NotificationComponent
import core.MetrixMoshi

/**
 * What an action needs to run: the app context, the SDK's Moshi, the id of the message the action
 * belongs to and, for a notification, its message. The notification component is looked up only
 * when an action asks for it.
 */
class ActionContext(
    val context: Context,
    val jsonMapper: MetrixMoshi,
    val messageId: String,
    val message: Any?,
) {
    val notificationId: String get() = messageId
    val originalMsgId: String get() = messageId

    val lazyRegistry: Lazy<Any?> = lazy { ServiceLocator.get(NotificationComponent::class.java) }
    val services: Lazy<Any?> get() = lazyRegistry
}
