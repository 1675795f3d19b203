/*
 * Supplies one shared InteractionStore, built on the first get from the message sender,
 * notification settings, storage and notification component singletons.
 */
package ir.dorravo.notification.push

import notification.InteractionStore

import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.messaging.MessageSender_Provider

object NotificationInteractionReporter_Provider : Provider<InteractionStore> {
    private lateinit var instance: InteractionStore

    override fun get(): InteractionStore {
        if (!::instance.isInitialized) {
            // AppInstaller and NotificationDispatcher both receive this one instance through their
            // providers.
            instance = InteractionStore(
                MessageSender_Provider.get(),
                NotificationSettings_Provider.get(),
                MetrixStorage_Provider.get(),
                NotificationStorage_Provider.get()
            )
        }
        return instance
    }
}
