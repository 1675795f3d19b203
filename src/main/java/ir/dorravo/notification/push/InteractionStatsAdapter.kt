/*
 * Moshi adapter that maps InstallEvents to and from a flat JSON object: a required message_id plus
 * three optional times, each stored as a number of milliseconds.
 */
package ir.dorravo.notification.push

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

import install.InstallEvents

import timeutils.millis

class `InteractionStats$Adapter` {
    /**
     * A missing or non-string message_id throws JsonDataException, and a missing or null time
     * becomes null. A number such as 1.5E12 is truncated by toLong to 1500000000000 before millis
     * wraps it.
     */
    @FromJson
    fun fromJson(json: Map<String, Any?>): InstallEvents =
        InstallEvents(
            messageId = json["message_id"] as? String ?: throw JsonDataException("Missing 'message_id' field"),
            publishTime = (json["publish_time"] as Number?)?.toLong()?.let { millis(it) },
            clickTime = (json["click_time"] as Number?)?.toLong()?.let { millis(it) },
            downloadTime = (json["download_time"] as Number?)?.toLong()?.let { millis(it) }
        )

    @ToJson
    fun toJson(interactionStats: InstallEvents): Map<String, Any?> = mapOf(
        "message_id" to interactionStats.messageId,
        "publish_time" to interactionStats.publishTime?.toMillis(),
        "click_time" to interactionStats.clickTime?.toMillis(),
        "download_time" to interactionStats.downloadTime?.toMillis()
    )
}
