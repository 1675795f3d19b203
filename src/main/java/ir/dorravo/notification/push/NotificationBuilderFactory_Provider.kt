package ir.dorravo.notification.push

import notification.NotificationDependencies

import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.utils.FileDownloader_Provider

/**
 * Holds the single NotificationDependencies instance, which NotificationController_Provider passes
 * to NotificationDispatcher as notificationBuilderFactory.
 */
object NotificationBuilderFactory_Provider : Provider<NotificationDependencies> {
    private lateinit var instance: NotificationDependencies

    override fun get(): NotificationDependencies {
        // Each dependency comes from its own provider, so settings and the error handler here are
        // the same instances other components get.
        if (!::instance.isInitialized) {
            instance = NotificationDependencies(
                context = Context_Provider.get(),
                notificationSettings = NotificationSettings_Provider.get(),
                notificationErrorHandler = NotificationErrorHandler_Provider.get(),
                fileDownloader = FileDownloader_Provider.get(),
                metrixStorage = MetrixStorage_Provider.get(),
                metrixMoshi = MetrixMoshi_Provider.get()
            )
        }
        return instance
    }
}
