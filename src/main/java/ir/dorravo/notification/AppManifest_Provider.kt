/*
 * Lazily creates and caches one NotificationConfig from Context_Provider's context, returned by
 * getInstance or, typed as Any, by get.
 */
package ir.dorravo.notification

import app.metrix.notification.NotificationConfig
import ir.dorravo.notification.di.Context_Provider

internal object AppManifest_Provider {
    private lateinit var instance: NotificationConfig

    fun get(): Any = getInstance()

    fun getInstance(
    ): NotificationConfig {
        // The context is read only on the first call.
        if (!::instance.isInitialized) {
            instance = NotificationConfig(
                Context_Provider.get()

            )
        }
        return instance
    }
}
