/*
 * Runs one of several message-handling actions, chosen by the index fixed at construction, and
 * forwards the input to a collaborator reached through the owning MessageDispatcher. Indexes 0, 4,
 * 6 and 8 mark a message as parse-failed, 1 sends a delivery receipt, 2 applies config updates and
 * removals, 3 and 5 dispatch a notification, 7 cancels a scheduled notification, and any other
 * index delivers an in-app message. Every branch returns Unit. The index must match the type the
 * caller passes, because each branch casts its input without checking and a mismatch throws
 * ClassCastException.
 */
package notification.handlers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.collect.PendingIntentFlags
import app.payload.DeliveryMode
import app.runtime.ConfigChange
import inbox.MessageEvent
import kotlin.jvm.internal.Lambda
import ir.dorravo.notification.messages.downstream.CancelNotificationMessage
import ir.dorravo.notification.messages.downstream.InAppMessage
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.messages.downstream.UpdateConfigMessage
import ir.dorravo.notification.messaging.TrackNotification
import ir.dorravo.notification.push.ScheduledNotificationReceiver
import logging.Logging
import notification.MessageStatus

/**
 * @suppress
 */
class MessageActionLambda(
    val owner: MessageDispatcher,
    val index: Int
) : Function1<Any, Any?>, Lambda<Any?>(1) {

    /**
     * The branch depends only on the index given at construction, never on the runtime type of
     * input.
     */
    override fun invoke(input: Any): Any? {
        val unit = Unit
        when (index) {
            0 -> {
                // Expects a map whose "message_id" entry is a String; a missing or non-string id
                // throws at the cast on the next line instead of being skipped.
                val messageParseError = input as Map<String, Any?>
                val messageStatusRepository = owner.messageStatusRepository
                messageStatusRepository.updateStatus(messageParseError["message_id"] as String, MessageStatus.PARSE_FAILED)
                return unit
            }
            1 -> {
                val metrixEvent = input as MessageEvent
                val messageHandler = owner.messageHandler
                val data = metrixEvent.payload as Map<String, Any?>
                // A receipt is only considered when request_delivery is exactly Boolean true; a
                // string "true" or an absent key skips the whole block without logging.
                if (data["request_delivery"] == true) {
                    if (!data.containsKey("track_id")) {
                        Logging.logger.warn(
                            "Messaging",
                            "Cannot send delivery message because original message is missing track_id",
                            Pair("Message Data", data)
                        )
                    } else {
                        val messageId = data["track_id"] as String
                        Logging.logger.debug("Messaging", "Sending delivery message", Pair("Original Message Id", messageId))
                        // An empty track_id is logged as an error instead of sent, so no receipt
                        // goes out with an empty id.
                        if (messageId.isNotEmpty()) {
                            // The receipt is labeled "Delivery" and carries the original track_id,
                            // sent with DeliveryMode.WHENEVER and false as the third argument.
                            messageHandler.sender.send(TrackNotification("Delivery", messageId), DeliveryMode.WHENEVER, false)
                        } else {
                            Logging.logger.error("Messaging", "Unable to send delivery message", Pair("Original Message Id", messageId))
                        }
                    }
                }

                return unit
            }
            2 -> {
                val configMessage = input as UpdateConfigMessage
                val updates = configMessage.updates
                val removes = configMessage.removes
                val configStore = owner.configStore
                Logging.logger.debug("Config", "Handling config update message", Pair("Updates", updates.size), Pair("Removes", removes.size))
                val updateSubject = configStore.changeSubject
                // Change kind 0 marks an update, 1 a removal
                for ((key, value) in updates) {
                    val change = ConfigChange(0, key, value)
                    // The change is stored in pendingUpdates before it is emitted, so a subscriber
                    // reacting to it already finds the key in the store.
                    configStore.pendingUpdates[key] = change
                    updateSubject.accept(change)
                }
                // Removals are only emitted; nothing is written to or deleted from pendingUpdates
                // for these keys.
                for (key in removes) {
                    updateSubject.accept(ConfigChange(1, key, null))
                }
                return unit
            }
            3 -> {
                val downstreamMessage = input as NotificationMessage
                owner.notificationDispatcher.dispatch(downstreamMessage)
                return unit
            }
            4 -> {
                val messageParseError = input as Map<String, Any?>
                val messageStatusRepository = owner.messageStatusRepository
                messageStatusRepository.updateStatus(messageParseError["message_id"] as String, MessageStatus.PARSE_FAILED)
                return unit
            }
            5 -> {
                val downstreamMessage = input as NotificationMessage
                owner.notificationDispatcher.dispatch(downstreamMessage)
                return unit
            }
            6 -> {
                val messageParseError = input as Map<String, Any?>
                val messageStatusRepository = owner.messageStatusRepository
                messageStatusRepository.updateStatus(messageParseError["message_id"] as String, MessageStatus.PARSE_FAILED)
                return unit
            }
            7 -> {
                val cancelMessage = input as CancelNotificationMessage
                val notificationDispatcher = owner.notificationDispatcher
                with(notificationDispatcher) {
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
                    val intent = Intent(context, ScheduledNotificationReceiver::class.java)
                    // The request code is the wrapperId hash, and the intent targets
                    // ScheduledNotificationReceiver. A PendingIntent created with the same code
                    // and receiver therefore matches this one, which lets cancel stop that alarm.
                    val pendingIntent = PendingIntent.getBroadcast(context, cancelMessage.wrapperId.hashCode(), intent, PendingIntentFlags.defaultFlags())
                    // If the alarm service is unavailable, the cancel is skipped, but the stored
                    // entry is still removed on the next line.
                    alarmManager?.cancel(pendingIntent)
                    component.remove(cancelMessage.wrapperId)
                    Logging.logger.debug("Notification", "Scheduled notification canceled", Pair("Wrapper Id", cancelMessage.wrapperId))
                }
                return unit
            }
            8 -> {
                val messageParseError = input as Map<String, Any?>
                val messageStatusRepository = owner.messageStatusRepository
                messageStatusRepository.updateStatus(messageParseError["message_id"] as String, MessageStatus.PARSE_FAILED)
                return unit
            }
            else -> {
                // This branch handles index 9 and any other unlisted value, including negative
                // ones.
                val inAppMessage = input as InAppMessage
                owner.inAppMessageHandler.getController().deliverMessage(inAppMessage)
                return unit
            }
        }
    }
}
