/*
 * Holds a parsed in-app message action: an optional id, a required close flag, and an optional
 * nested NotificationAction.
 */
package ir.dorravo.notification.inapp

import action.NotificationAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InAppMessageAction(
    @Json(name = "id") val id: String?,
    @Json(name = "close") val closing: Boolean,
    @Json(name = "action") val action: NotificationAction?,
)
