package ir.dorravo.utils.common

import ir.dorravo.notification.di.Context_Provider

/**
 * Builds one ApplicationInfoHelper on the first get() and returns that same instance afterwards.
 */
internal object ApplicationInfoHelper_Provider {
    private lateinit var instance: ApplicationInfoHelper

    fun get(): ApplicationInfoHelper {
        if (!::instance.isInitialized) {
            instance = ApplicationInfoHelper(Context_Provider.get())
        }
        return instance
    }
}
