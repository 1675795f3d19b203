package ir.dorravo.notification.messaging.fcm

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import components.ComponentHost
import ir.dorravo.notification.AppManifest_Provider
import ir.dorravo.notification.di.Context_Provider
import logging.Logger
import push.fcm.MessagingState

/**
 * Builds the messaging state once and starts Firebase for it. The host's default Firebase app is
 * used when it has one; otherwise it is started from the manifest settings (meta-data
 * ir.dorravo.fcm.APPLICATION_ID, API_KEY, PROJECT_ID, SENDER_ID). Without either, messaging stays
 * not started and token requests answer UNAVAILABLE.
 */
internal object FcmServiceManager_Provider {
    const val KEY_APPLICATION_ID = "ir.dorravo.fcm.APPLICATION_ID"
    const val KEY_API_KEY = "ir.dorravo.fcm.API_KEY"
    const val KEY_PROJECT_ID = "ir.dorravo.fcm.PROJECT_ID"
    const val KEY_SENDER_ID = "ir.dorravo.fcm.SENDER_ID"

    private var instance: MessagingState? = null

    @Synchronized
    fun get(): MessagingState {
        instance?.let { return it }
        val context = Context_Provider.get()
        val state = MessagingState(context, AppManifest_Provider.getInstance())
        val app = try {
            startFirebase(context)
        } catch (e: Exception) {
            Logger.info("FCM", "Messaging", "Firebase could not be started: " + e.message)
            null
        }
        if (app != null) {
            state.messaging = ComponentHost(app)
            state.started = true
        }
        instance = state
        return state
    }

    private fun startFirebase(context: Context): FirebaseApp? {
        FirebaseApp.getApps(context).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }?.let { return it }
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return null
        val applicationId = metaData.getString(KEY_APPLICATION_ID) ?: return null
        val apiKey = metaData.getString(KEY_API_KEY) ?: return null
        val options = FirebaseOptions.Builder()
            .setApplicationId(applicationId)
            .setApiKey(apiKey)
            .setProjectId(metaData.getString(KEY_PROJECT_ID))
            .setGcmSenderId(metaData.get(KEY_SENDER_ID)?.toString())
            .build()
        return FirebaseApp.initializeApp(context, options)
    }
}
