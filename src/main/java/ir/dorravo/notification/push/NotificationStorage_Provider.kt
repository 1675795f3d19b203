/*
 * Supplies one shared NotificationComponent, built on the first get from the application info
 * helper and storage singletons, and handed to both the interaction store and the dispatcher.
 */
package ir.dorravo.notification.push

import notification.NotificationComponent

import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.utils.common.ApplicationInfoHelper_Provider

object NotificationStorage_Provider : Provider<NotificationComponent> {
    private lateinit var instance: NotificationComponent

    override fun get(): NotificationComponent {
        if (!::instance.isInitialized) {
            instance = NotificationComponent(
                info = ApplicationInfoHelper_Provider.get(),
                metrixStorage = MetrixStorage_Provider.get()
            )
        }
        return instance
    }
}
