package app.collect

import ir.dorravo.notification.messaging.fcm.FcmTokenStore_Provider
import push.fcm.TokenState

/**
 * Takes a token FCM hands the messaging service. A token that differs from the stored one is
 * stored as GENERATED, which makes FcmTokenManager register it.
 */
object PushTokenHandler {
    @JvmStatic
    fun handleToken(token: String) {
        val task: () -> Unit = {
            val store = FcmTokenStore_Provider.get()
            if (store.getToken() != token) {
                store.setToken(TokenState.GENERATED, token)
            }
        }
        BootEventDispatcher.dispatch(task)
    }
}
