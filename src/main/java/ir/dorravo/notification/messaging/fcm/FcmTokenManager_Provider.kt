package ir.dorravo.notification.messaging.fcm

import ir.dorravo.notification.di.TaskScheduler_Provider
import push.fcm.FcmTokenManager

/**
 * Builds one FcmTokenManager on the first get() and returns that same instance afterwards. The
 * notification module's start-up calls start() on it.
 */
internal object FcmTokenManager_Provider {
    private var instance: FcmTokenManager? = null

    @Synchronized
    fun get(): FcmTokenManager {
        instance?.let { return it }
        return FcmTokenManager(FcmTokenStore_Provider.get(), TaskScheduler_Provider.get()).also { instance = it }
    }
}
