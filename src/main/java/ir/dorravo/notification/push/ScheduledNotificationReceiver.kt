/*
 * Shows a notification whose scheduled time has come. The alarm's intent carries the message as
 * JSON, which is parsed with the SDK's Moshi. The message is then dropped from the scheduled store
 * under the id derived from its message id and passed to the controller's handle.
 */
package ir.dorravo.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.collect.PendingIntentFlags
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter
import logging.Logging

/**
 * Fired by the alarm of a scheduled notification (extra "message" = the message's JSON): the
 * message leaves the scheduled store and is built and shown.
 */
class ScheduledNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra("message")
        if (json == null) {
            Logging.logger.warn("Notification", "Scheduled notification alarm without a message")
            return
        }
        try {
            val dispatcher = NotificationController_Provider.get()
            // A JSON null parses to null and ends the alarm quietly.
            val message = NotificationMessageJsonAdapter(dispatcher.jsonMapper.moshi).fromJson(json) ?: return
            Logging.logger.debug("Notification", "Scheduled notification is due", "Message Id" to message.messageId)
            dispatcher.component.remove(PendingIntentFlags.wrapperId(message.messageId))
            dispatcher.handle(message)
        } catch (e: Exception) {
            Logging.logger.error("Notification", "Showing scheduled notification failed", e)
        }
    }
}
