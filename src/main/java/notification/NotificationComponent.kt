package notification

import app.metrix.state.NotificationConfig
import com.squareup.moshi.Types
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.utils.common.ApplicationInfoHelper

/**
 * The notification module's storage: the launcher badge count and the notifications scheduled
 * for later (by wrapper id), both kept in the SDK storage so they outlive the process (the boot
 * receiver re-arms the scheduled ones).
 */
class NotificationComponent(
    val info: ApplicationInfoHelper,
    metrixStorage: NotificationConfig,
) {
    private val storage = metrixStorage
    private val badgeCount = metrixStorage.storedInt(0, "notif_badge_count")
    private val messageStore = LinkedHashMap<String, NotificationMessage>()

    /** The scheduled notifications by wrapper id. Change them through [schedule] and [remove]. */
    @JvmField
    val messages: Map<String, NotificationMessage> = messageStore

    init {
        val stored = metrixStorage.read(SCHEDULED_KEY) as? String
        if (stored != null) {
            try {
                scheduledAdapter().fromJson(stored)?.let { messageStore.putAll(it) }
            } catch (e: Exception) {
                logging.Logging.logger.error("Notification", "Stored scheduled notifications could not be read", e)
            }
        }
    }

    /** The current launcher badge count. */
    fun current(): Int = (badgeCount.get() as Number).toInt()

    /** Sets the launcher badge count. */
    fun update(count: Int) {
        badgeCount.set(count)
    }

    /** Keeps a notification that an alarm will show later. */
    @Synchronized
    fun schedule(wrapperId: String, message: NotificationMessage) {
        messageStore[wrapperId] = message
        save()
    }

    /** Drops a scheduled notification (shown, canceled or re-armed elsewhere). */
    @Synchronized
    fun remove(wrapperId: String): NotificationMessage? {
        val removed = messageStore.remove(wrapperId)
        save()
        return removed
    }

    private fun save() {
        storage.write(SCHEDULED_KEY, scheduledAdapter().toJson(messageStore))
    }

    private fun scheduledAdapter() = storage.mapper.moshi.adapter<Map<String, NotificationMessage>>(
        Types.newParameterizedType(Map::class.java, String::class.java, NotificationMessage::class.java)
    )

    private companion object {
        const val SCHEDULED_KEY = "scheduled_notifications"
    }
}
