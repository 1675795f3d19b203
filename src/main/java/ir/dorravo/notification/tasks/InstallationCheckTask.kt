/*
 * Runs after an app is downloaded from a notification, to decide whether that app was installed.
 * It looks up the pending install by download_id and compares the installed version with the one
 * recorded earlier. It then sends an AppInstall or AppNotInstall tracking event with timing
 * details. Both branches then drop the stored interaction and the pending install and complete the
 * task, so each download is reported once.
 */
package ir.dorravo.notification.tasks

import android.content.Context
import androidx.work.WorkerParameters
import app.collect.TimeProvider
import component.NotificationComponent
import install.AppInstaller
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.internal.NotificationException
import ir.dorravo.notification.messaging.TrackNotification
import ir.dorravo.notification.push.AppInstallException
import ir.dorravo.notification.push.NotificationAppInstaller_Provider
import app.payload.DeliveryMode
import app.metrix.state.ServiceLocator
import logging.Logging
import tasks.TaskCallback

internal class InstallationCheckTask(context: Context, workerParameters: WorkerParameters) :
    MetrixTask(TAG, context, workerParameters) {

    override fun run(taskCallback: TaskCallback) {
        // Fails with NotificationException before any lookup when NotificationComponent is not
        // registered.
        ServiceLocator.get(NotificationComponent::class.java) ?: throw NotificationException("Component not found")
        val appInstaller: AppInstaller = NotificationAppInstaller_Provider.get()
        // A missing or non-Long download_id becomes 0. The ID is then used as a string key, so 42L
        // looks up "42".
        val downloadId: Long = inputData.keyValueMap["download_id"] as? Long ?: 0L
        // Throws AppInstallException when nothing is pending under that key. A second run for the
        // same download also ends here, because the entry was removed after the first report.
        val pendingInstall = appInstaller.pendingInstalls[downloadId.toString()]
            ?: throw AppInstallException("Attempting to get pending install which does not exist", null)
        val packageName = pendingInstall.packageName
        val appInfo = appInstaller.appInfoProvider.getAppInfo(packageName)
        val interactionStore = appInstaller.interactionStore
        val previousVersion = pendingInstall.previousVersion
        val messageId = pendingInstall.messageId
        // checking if the app is installed and version is updated
        if (appInfo?.versionCode != null && (pendingInstall.installedVersionCode == null || appInfo.versionCode > pendingInstall.installedVersionCode)) {
            Logging.logger.log(
                "Notification",
                "Notification Action",
                "Sending notification apk install success event to server",
                "Message Id" to messageId
            )
            // The interaction may be null, and then the bag holds only the app info, the check
            // time and the previous version.
            val interactionEvents = interactionStore.getInteraction(messageId)
            // Adding any possible data to event bag to be sent to backend
            val eventBag = mutableMapOf(
                "appInfo" to appInfo.toString(),
                "installCheckedAt" to TimeProvider.now().millis.toString()
            )
            if (previousVersion != null)
                eventBag["previousVersion"] = previousVersion
            if (interactionEvents != null) {
                interactionEvents.publishedAt?.run {
                    eventBag["publishedAt"] = millis.toString()
                }
                interactionEvents.clickedAt?.run {
                    eventBag["clickedAt"] = millis.toString()
                }
                interactionEvents.downloadedAt?.run {
                    eventBag["downloadedAt"] = millis.toString()
                }
            }
            val eventPayload = TrackNotification("AppInstall", messageId, eventBag)
            // The event is sent with DeliveryMode.WHENEVER and false. Only after this are the
            // interaction and the pending install removed.
            interactionStore.messageSender.messenger.sendMessage(eventPayload, DeliveryMode.WHENEVER, false)
            interactionStore.interactionStorage.remove(messageId)
            appInstaller.pendingInstalls.remove(downloadId.toString())
            // complete is reached only if sending and cleanup did not throw.
            taskCallback.complete()
        } else {
            Logging.logger.log(
                "Notification",
                "Notification Action",
                "Sending notification apk not installed event to server",
                "Message Id" to messageId
            )
            // Gathers the same details as the success branch, but the bag has no appInfo because
            // the app was not found at a newer version.
            val interactionEvents = interactionStore.getInteraction(messageId)
            // Adding any possible data to event bag to be sent to backend
            val eventBag = mutableMapOf(
                "installCheckedAt" to TimeProvider.now().millis.toString()
            )
            if (previousVersion != null)
                eventBag["previousVersion"] = previousVersion
            if (interactionEvents != null) {
                interactionEvents.publishedAt?.run {
                    eventBag["publishedAt"] = millis.toString()
                }
                interactionEvents.clickedAt?.run {
                    eventBag["clickedAt"] = millis.toString()
                }
                interactionEvents.downloadedAt?.run {
                    eventBag["downloadedAt"] = millis.toString()
                }
            }
            val eventPayload = TrackNotification("AppNotInstall", messageId, eventBag)
            interactionStore.messageSender.messenger.sendMessage(eventPayload, DeliveryMode.WHENEVER, false)
            interactionStore.interactionStorage.remove(messageId)
            appInstaller.pendingInstalls.remove(downloadId.toString())
            taskCallback.complete()
        }
    }

    companion object {
        private const val TAG = "InstallationCheck"
    }
}
