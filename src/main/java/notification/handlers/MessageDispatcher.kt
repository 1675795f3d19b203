package notification.handlers

import app.inapp.InAppMessageControllerProvider
import app.runtime.ConfigStore
import inbox.MessageDatabase
import messaging.MessageSender
import notification.MessageStatusTracker
import notification.NotificationDispatcher

/**
 * What the downstream message handlers (MessageActionLambda) work with: the post office the
 * messages arrive in, the status reporter, the upstream sender, the config store, the
 * notification pipeline and the in-app message controller.
 */
class MessageDispatcher(
    @JvmField val database: MessageDatabase,
    @JvmField val messageStatusRepository: MessageStatusTracker,
    @JvmField val messageHandler: MessageSender,
    @JvmField val configStore: ConfigStore,
    @JvmField val notificationDispatcher: NotificationDispatcher,
    @JvmField val inAppMessageHandler: InAppMessageControllerProvider,
)
