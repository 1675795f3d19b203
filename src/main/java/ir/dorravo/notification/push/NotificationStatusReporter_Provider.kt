/*
 * Supplies one shared MessageStatusTracker, built on the first get from the message sender and the
 * stats tracker cached by NotificationErrorHandler_Provider; only the dispatcher provider here
 * consumes it.
 */
package ir.dorravo.notification.push

import notification.MessageStatusTracker

import ir.dorravo.notification.messaging.MessageSender_Provider

object NotificationStatusReporter_Provider : Provider<MessageStatusTracker> {
    private lateinit var instance: MessageStatusTracker

    override fun get(): MessageStatusTracker {
        if (!::instance.isInitialized) {
            instance = MessageStatusTracker(
                messageSender = MessageSender_Provider.get(),
                errorHandler = NotificationErrorHandler_Provider.get()
            )
        }
        return instance
    }
}
