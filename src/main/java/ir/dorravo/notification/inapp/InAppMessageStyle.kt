package ir.dorravo.notification.inapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Display style of an in-app message (key "styles" of its content).
 */
@JsonClass(generateAdapter = true)
internal data class InAppMessageStyle(
    @Json(name = "drag_to_dismiss") val dragToDismiss: Boolean? = null,
)
