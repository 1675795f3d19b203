/*
 * Supplies one shared NotificationStatsTracker, built on the first get from the storage singleton,
 * which is passed as notificationConfig, and the shared Moshi instance.
 */
package ir.dorravo.notification.push

import notification.NotificationStatsTracker

import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider

object NotificationErrorHandler_Provider : Provider<NotificationStatsTracker> {
    private lateinit var instance: NotificationStatsTracker

    override fun get(): NotificationStatsTracker {
        // The status reporter and the builder dependencies both receive this same instance.
        if (!::instance.isInitialized) {
            instance = NotificationStatsTracker(
                notificationConfig = MetrixStorage_Provider.get(),
                moshi = MetrixMoshi_Provider.get()
            )
        }
        return instance
    }
}
