/*
 * Receives FCM messages and token refreshes. Each message becomes a string map that carries a
 * message ID and is passed to PushHandler, while each new token goes to PushTokenHandler.
 */
package ir.dorravo.notification.receivers

import androidx.collection.ArrayMap
import app.collect.PushTokenHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.metrix.notification.PushHandler

internal class MetrixFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
// Build the message's data from its bundle if it has not been built yet
        if (remoteMessage.data == null) {
            val payloadJsonObject = ArrayMap<String, String>()
            remoteMessage.toIntent().extras!!.keySet().forEach {
                val value = remoteMessage.toIntent().extras!!.get(it)
                // Only String values are copied. Keys for transport metadata (the google. and gcm.
                // prefixes, plus from, message_type and collapse_key) are skipped, so PushHandler
                // sees just the payload fields.
                if (value is String &&
                    !it.startsWith("google.") &&
                    !it.startsWith("gcm.") &&
                    it != "from" &&
                    it != "message_type" &&
                    it != "collapse_key"
                ) {
                    payloadJsonObject[it] = value
                }
            }
// Store the payload in the message's data
            remoteMessage.data.putAll(payloadJsonObject)
        }
// Make sure we have a message ID
        remoteMessage.data["google.message_id"] = remoteMessage.toIntent().extras!!.getString("google.message_id")
            ?: remoteMessage.toIntent().extras!!.getString("message_id")
        // The map that reaches PushHandler includes google.message_id, taken from that extra or
        // else from message_id.
        PushHandler.processPush(remoteMessage.data)
    }

    override fun onNewToken(token: String) {
        PushTokenHandler.handleToken(token)
    }
}
