/*
 * Supplies one shared NotificationSettings, built on the first get from the context and storage
 * singletons; the builder dependencies, the interaction store and the dispatcher all receive it.
 */
package ir.dorravo.notification.push

import notification.NotificationSettings

import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider

object NotificationSettings_Provider : Provider<NotificationSettings> {
    private lateinit var instance: NotificationSettings

    override fun get(): NotificationSettings {
        if (!::instance.isInitialized) {
            instance = NotificationSettings(
                Context_Provider.get(),
                MetrixStorage_Provider.get()
            )
        }
        return instance
    }
}
