/*
 * Keeps per-message failure and send-error counts in a persisted map that is shared through
 * storedMaps under the key notif_error_stats. The constructor reuses that map or creates and
 * registers it. The record methods do a read, increment and write-back on the message's entry.
 * isAttemptsExhausted compares one step's count against a configured or default limit.
 */
package notification

import app.collect.StepKeys
import app.collect.TimeProvider
import app.functions.SwitchLambda
import app.metrix.state.JsonMapper
import app.metrix.state.NotificationConfig
import app.metrix.state.PersistedMap
import app.stats.ErrorStats
import app.stats.ErrorStatsAdapter
import ir.dorravo.notification.messages.downstream.NotificationMessage

class NotificationStatsTracker(
    val notificationConfig: NotificationConfig,
    moshi: JsonMapper,
) {
    val errorStats: PersistedMap<ErrorStats>

    init {
        val adapter = ErrorStatsAdapter(moshi.delegate)
        val storedMaps = notificationConfig.storedMaps
        // Reuse the stored map if it was already created, otherwise create and register it
        errorStats = if (storedMaps.containsKey("notif_error_stats")) {
            @Suppress("UNCHECKED_CAST")
            storedMaps["notif_error_stats"] as PersistedMap<ErrorStats>
        } else {
            // The adapter is registered only on the path that creates the map, and before the map
            // is built.
            notificationConfig.mapper.enhance(SwitchLambda(7, adapter))
            val created = PersistedMap(
                notificationConfig,
                "notif_error_stats",
                ErrorStats::class.java,
                defaultMaxAttempts
            )
            storedMaps["notif_error_stats"] = created
            // A save is requested only when the new map reports pending changes.
            if (created.hasPendingChanges()) {
                notificationConfig.saveRequests.emit(true)
            }
            created
        }
    }

    fun recordReason(message: NotificationMessage, reason: FailureReason) {
        // A missing entry starts as empty maps, so the first failure for a reason stores 1.
        // Writing the object back lets the persisted map see the change.
        errorStats[message.messageId]
            .let { it ?: ErrorStats(LinkedHashMap(), LinkedHashMap()) }
            .apply {
                failureReasonsCount[reason] = (failureReasonsCount[reason] ?: 0) + 1
            }.also {
                errorStats[message.messageId] = it
            }
    }

    /**
     * Follows the same read, increment and write-back pattern as recordReason, but counts send
     * errors.
     */
    fun recordError(message: NotificationMessage, error: SendError) {
        errorStats[message.messageId]
            .let { it ?: ErrorStats(LinkedHashMap(), LinkedHashMap()) }
            .apply {
                sendErrorsCount[error] = (sendErrorsCount[error] ?: 0) + 1
            }.also {
                errorStats[message.messageId] = it
            }
    }

    fun isAttemptsExhausted(messageId: String, step: FailureReason): Boolean {
        // The stored value defaults to -1, and any negative value becomes null so the built-in
        // limit applies. A stored 5 gives a limit of 5.
        val maxAttemptsConfig: Int? = notificationConfig.storedInt(
            -1,
            "notif_build_step_max_attempts_" + StepKeys.keyOf(step)
        ).get().let { if ((it as Number).toInt() < 0) null else it as Int }
        // Default limits per build step
        val maxAttempts = maxAttemptsConfig ?: when (step.ordinal) {
            1 -> 3
            10 -> 6
            14, 18 -> 4
            22 -> 3
            4 -> 4
            5, 6 -> 5
            else -> 2
        }
        // Exhausted means count ≥ limit: 3 recorded failures with a limit of 3 gives true. An
        // unknown message counts as 0, which returns true only if the configured limit is 0.
        return (errorStats[messageId]?.failureReasonsCount?.get(step) ?: 0) >= maxAttempts
    }

    companion object {
        /**
         * Computed once and passed to every PersistedMap that this class creates.
         */
        val defaultMaxAttempts = TimeProvider.period(3L)
    }
}
