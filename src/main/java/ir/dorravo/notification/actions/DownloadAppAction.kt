/*
 * Describes a notification action, read from JSON, that downloads an app package and hands it to
 * the installer. On execute it logs, then checks the download URL. If the URL passes, it resolves
 * the context's lazy registry as a NotificationComponent and only then calls the installer's
 * downloadAndInstall with the notification id and this action's five fields.
 */
package ir.dorravo.notification.actions

import app.collect.ActionContext
import app.collect.UrlValidator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import logging.Logger
import time.Duration
import action.NotificationAction
import component.NotificationComponent
import ir.dorravo.notification.push.NotificationAppInstaller_Provider

@JsonClass(generateAdapter = true)
internal class DownloadAppAction(
    @Json(name = "dl_url")
    val downloadUrl: String,
    @Json(name = "package_name")
    val packageName: String,
    @Json(name = "open_immediate")
    val openImmediate: Boolean = true,
    @Json(name = "notif_title")
    val fileTitle: String? = null,
    @Json(name = "time_to_install")
    val timeToInstall: Duration? = null
) : NotificationAction {
    override fun execute(context: ActionContext) {
        Logger.info("Notification", "Notification Action", "Executing Download App Action")
        // If the URL fails validation, the action ends silently after the log line and nothing is
        // downloaded.
        if (UrlValidator.isValid(downloadUrl)) {
            // Resolves the lazily created component before the installer is requested.
            context.lazyRegistry.value as NotificationComponent
            NotificationAppInstaller_Provider.get().downloadAndInstall(
                context.notificationId,
                packageName,
                downloadUrl,
                openImmediate,
                fileTitle,
                timeToInstall)
        }
    }
}
