package ir.dorravo.notification.messaging.fcm

import ir.dorravo.notification.di.MetrixStorage_Provider
import push.fcm.FcmTokenStore

/**
 * Builds one FcmTokenStore on the first get() and returns that same instance afterwards.
 */
internal object FcmTokenStore_Provider {
    private var instance: FcmTokenStore? = null

    @Synchronized
    fun get(): FcmTokenStore {
        instance?.let { return it }
        return FcmTokenStore(FcmServiceManager_Provider.get(), MetrixStorage_Provider.get()).also { instance = it }
    }
}
