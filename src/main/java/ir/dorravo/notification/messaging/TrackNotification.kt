/*
 * Event sent for a push notification action, passing "trackPushNotification" to SystemEvent; JSON
 * keys action and trackId fill name and messageId.
 */
package ir.dorravo.notification.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.dorravo.internal.messaging.message.SystemEvent

@JsonClass(generateAdapter = true)
internal data class TrackNotification(
    @Json(name = "action")
    val name: String,
    @Json(name = "trackId")
    val messageId: String,
    @Json(name = "data")
    val data: Map<String, String>? = null
) : SystemEvent("trackPushNotification")
