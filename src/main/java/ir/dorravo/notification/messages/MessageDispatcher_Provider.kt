/*
 * Creates a MessageDispatcher on the first get() and returns that same object on later calls. The
 * dispatcher is wired to the objects handed out by the other providers: post office, status
 * reporter, sender, notification controller and in-app controller factory. Its config store wraps
 * the storage's preferences together with the shared Moshi instance.
 */
package ir.dorravo.notification.messages

import app.runtime.ConfigStore
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.inapp.InAppMessageControllerFactory_Provider
import ir.dorravo.notification.messaging.MessageSender_Provider
import ir.dorravo.notification.messaging.PostOffice_Provider
import ir.dorravo.notification.push.NotificationController_Provider
import ir.dorravo.notification.push.NotificationStatusReporter_Provider
import notification.handlers.MessageDispatcher

/**
 * Builds one MessageDispatcher on the first get() (Java: INSTANCE.get_2()). Its config store
 * writes downstream config updates into the SDK storage's preferences, where the settings are read.
 */
object MessageDispatcher_Provider {
    private lateinit var instance: MessageDispatcher

    @JvmName("get_2")
    fun get(): MessageDispatcher {
        // Only the first call builds the dispatcher; nothing here resets it, so later calls return
        // that same dispatcher.
        if (!::instance.isInitialized) {
            val storage = MetrixStorage_Provider.get()
            instance = MessageDispatcher(
                database = PostOffice_Provider.get(),
                messageStatusRepository = NotificationStatusReporter_Provider.get(),
                messageHandler = MessageSender_Provider.get(),
                configStore = ConfigStore(storage.preferences, MetrixMoshi_Provider.get()),
                notificationDispatcher = NotificationController_Provider.get(),
                inAppMessageHandler = InAppMessageControllerFactory_Provider.get(),
            )
        }
        return instance
    }
}
