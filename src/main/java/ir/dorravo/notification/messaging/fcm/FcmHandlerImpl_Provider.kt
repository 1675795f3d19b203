package ir.dorravo.notification.messaging.fcm

import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.messaging.PostOffice_Provider
import push.fcm.MessagingComponents
import push.fcm.MessagingHolder

/**
 * Builds one MessagingHolder on the first get() (Java: INSTANCE.get_2()): FCM messages are parsed
 * with the SDK's Moshi and put into the shared post office.
 */
object FcmHandlerImpl_Provider {
    private lateinit var instance: MessagingHolder

    @JvmName("get_2")
    fun get(): MessagingHolder {
        if (!::instance.isInitialized) {
            instance = MessagingHolder(MessagingComponents(PostOffice_Provider.get(), MetrixMoshi_Provider.get()))
        }
        return instance
    }
}
