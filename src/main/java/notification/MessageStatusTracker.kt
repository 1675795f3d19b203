package notification

import app.collect.StepKeys
import app.payload.DeliveryMode
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.messaging.TrackNotification
import logging.Logging
import messaging.MessageSender

/**
 * Tells the server what became of each notification message: one TrackNotification event per
 * status change, named by the status label and keyed by the message id. A failure carries the
 * message's recorded build-step failure counts.
 */
class MessageStatusTracker(
    val messageSender: MessageSender,
    val errorHandler: NotificationStatsTracker,
) {
    fun report(message: NotificationMessage, status: NotificationStatus) {
        val data = if (status == NotificationStatus.FAILED) {
            errorHandler.errorStats[message.messageId]?.failureReasonsCount
                ?.map { (step, count) -> StepKeys.keyOf(step) to count.toString() }
                ?.toMap()
        } else null
        updateStatus(message.messageId, status, data)
    }

    fun updateStatus(messageId: String, status: NotificationStatus) {
        updateStatus(messageId, status, null)
    }

    private fun updateStatus(messageId: String, status: NotificationStatus, data: Map<String, String>?) {
        Logging.logger.debug("Notification", "Reporting notification status", "Message Id" to messageId, "Status" to status.label)
        messageSender.sender.send(TrackNotification(status.label, messageId, data), DeliveryMode.WHENEVER, false)
    }
}
