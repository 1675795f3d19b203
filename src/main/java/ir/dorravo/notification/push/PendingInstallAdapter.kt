/*
 * Moshi adapter that maps PendingInstall to and from a flat JSON object, storing time_to_install
 * as whole seconds and keeping every other field as its plain JSON value.
 */
package ir.dorravo.notification.push

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

import install.PendingInstall

import time.Duration

import java.util.concurrent.TimeUnit

class `PendingInstall$Adapter` {
    /**
     * message_id, package_name and open_immediate are required and throw JsonDataException when
     * they are absent or of the wrong type. The optional keys become null when absent, and a
     * time_to_install of 90 becomes Duration(90, SECONDS).
     */
    @FromJson
    fun fromJson(json: Map<String, Any?>): PendingInstall =
        PendingInstall(
            messageId = json["message_id"] as? String ?: throw JsonDataException("Missing 'message_id' field"),
            packageName = json["package_name"] as? String ?: throw JsonDataException("Missing 'package_name' field"),
            timeToInstall = (json["time_to_install"] as Number?)?.toLong()?.let { Duration(it, TimeUnit.SECONDS) },
            notifTitle = json["notif_title"] as String?,
            openImmediate = json["open_immediate"] as? Boolean ?: throw JsonDataException("Missing 'open_immediate' field"),
            existingVersion = json["existing_version"] as String?,
            lastUpdateTime = (json["last_update_time"] as Number?)?.toLong()
        )

    /**
     * Any unit is converted to seconds with truncation, so a Duration of 2 minutes writes 120 and
     * one of 1500 milliseconds writes 1.
     */
    @ToJson
    fun toJson(pendingInstall: PendingInstall): Map<String, Any?> = mapOf(
        "message_id" to pendingInstall.messageId,
        "package_name" to pendingInstall.packageName,
        "time_to_install" to pendingInstall.timeToInstall?.let { it.timeUnit.toSeconds(it.value) },
        "notif_title" to pendingInstall.notifTitle,
        "open_immediate" to pendingInstall.openImmediate,
        "existing_version" to pendingInstall.existingVersion,
        "last_update_time" to pendingInstall.lastUpdateTime
    )
}
