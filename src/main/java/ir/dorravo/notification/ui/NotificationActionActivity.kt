package ir.dorravo.notification.ui

import action.NotificationAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.collect.TimeProvider
import app.metrix.state.JsonMapper
import install.InstallEvents
import ir.dorravo.notification.actions.ActionContextFactory_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter
import ir.dorravo.notification.push.NotificationInteractionReporter_Provider
import ir.dorravo.notification.push.NotificationStatusReporter_Provider
import logging.Logger
import notification.NotificationStatus

/**
 * Opened when a notification or one of its buttons is tapped. It builds the ActionContext for the
 * message, records the tap (click time, "Clicked"; "Dismissed" for the delete intent), runs the
 * tapped action and closes at once.
 */
class NotificationActionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val moshi = (MetrixMoshi_Provider.get() as JsonMapper).moshi
            val action = intent.getStringExtra(EXTRA_ACTION)?.let { moshi.adapter(NotificationAction::class.java).fromJson(it) }
            val message = intent.getStringExtra(EXTRA_MESSAGE)?.let { NotificationMessageJsonAdapter(moshi).fromJson(it) }
            val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID) ?: message?.messageId ?: ""
            if (messageId.isNotEmpty()) recordTap(messageId, intent.getBooleanExtra(EXTRA_DISMISSED, false))
            if (action == null) {
                Logger.info("Notification", "Notification Action", "Notification tapped without an action")
            } else {
                action.execute(ActionContextFactory_Provider.get().create(messageId, message))
            }
        } catch (e: Exception) {
            Logger.info("Notification", "Notification Action", "Running notification action failed: " + e.message)
        }
        finish()
    }

    private fun recordTap(messageId: String, dismissed: Boolean) {
        if (!dismissed) {
            val interactions = NotificationInteractionReporter_Provider.get().interactionStorage
            val events = interactions[messageId] as InstallEvents? ?: InstallEvents(messageId)
            interactions[messageId] = events.copy(clickTime = TimeProvider.now())
        }
        NotificationStatusReporter_Provider.get()
            .updateStatus(messageId, if (dismissed) NotificationStatus.DISMISSED else NotificationStatus.CLICKED)
    }

    companion object {
        const val EXTRA_MESSAGE_ID = "message_id"
        const val EXTRA_ACTION = "action"
        const val EXTRA_MESSAGE = "notification_message"
        const val EXTRA_DISMISSED = "dismissed"

        /** The intent a notification (or button) opens; actionJson is the action's JSON. */
        @JvmStatic
        fun intent(context: Context, messageId: String?, actionJson: String?, messageJson: String?): Intent =
            Intent(context, NotificationActionActivity::class.java)
                .setAction("ir.dorravo.NOTIFICATION_ACTION")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_ACTION, actionJson)
                .putExtra(EXTRA_MESSAGE, messageJson)
    }
}
