package ir.dorravo.notification.inapp

import app.inapp.InAppMessageControllerProvider
import app.inapp.TaskController
import ir.dorravo.notification.actions.ActionContextFactory_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.messaging.MessageSender_Provider

/**
 * Holds the single InAppMessageControllerProvider (which builds the controller lazily), wired to
 * the shared lifecycle manager, action factory, sender and storage.
 */
object InAppMessageControllerFactory_Provider {
    private val instance: InAppMessageControllerProvider by lazy {
        InAppMessageControllerProvider(
            TaskController(),
            InAppMessageLifecycle_Provider.get(),
            ActionContextFactory_Provider.get(),
            MessageSender_Provider.get(),
            MetrixStorage_Provider.get(),
        )
    }

    fun get(): InAppMessageControllerProvider = instance
}
