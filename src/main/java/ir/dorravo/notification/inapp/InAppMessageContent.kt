/*
 * Holds an in-app message's parsed content plus two mutable fields, state and position, that sit
 * outside the constructor and so are left out of data-class equality and copy.
 */
package ir.dorravo.notification.inapp

import app.inapp.PlacementType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains the data of the in-app message that will be presented to the user.
 */
@JsonClass(generateAdapter = true)
internal data class InAppMessageContent(
    @Json(name = "url") val url: String? = null,

    @Json(name = "styles") val style: InAppMessageStyle? = null,

    @Json(name = "display_duration") val displayDuration: Long? = null,
    @Json(name = "should_vertical_drag_dismiss") val dragToDismissEnabled: Boolean = false,
) {

    var state: Int = 0

    var position: PlacementType = PlacementType.CENTER_MODAL

    /**
     * Reads the flag from style, not from dragToDismissEnabled; a null style or a null flag counts
     * as disabled.
     */
    val isDragDismissDisabled: Boolean
        get() = !(style?.dragToDismiss ?: false)

    val isDragDismissEnabled: Boolean
        get() = !isDragDismissDisabled

}
