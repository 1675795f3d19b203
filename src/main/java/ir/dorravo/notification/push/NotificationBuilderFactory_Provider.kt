/*
 * Supplies one shared NotificationDependencies, created on the first get from the context,
 * notification settings, stats tracker, file downloader, storage and Moshi singletons.
 */
package ir.dorravo.notification.push

import notification.NotificationDependencies

import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.utils.FileDownloader_Provider

object NotificationBuilderFactory_Provider : Provider<NotificationDependencies> {
    private lateinit var instance: NotificationDependencies

    override fun get(): NotificationDependencies {
        if (!::instance.isInitialized) {
            // Arguments are passed by position, so this order must follow the parameter order of
            // the NotificationDependencies constructor.
            instance = NotificationDependencies(
                Context_Provider.get(),
                NotificationSettings_Provider.get(),
                NotificationErrorHandler_Provider.get(),
                FileDownloader_Provider.get(),
                MetrixStorage_Provider.get(),
                MetrixMoshi_Provider.get()
            )
        }
        return instance
    }
}
