package app.stats

import notification.NotificationKey

/**
 * The failures of one notification message: how often each build step failed and how often each
 * send error happened. JSON form: see [ErrorStatsAdapter].
 */
data class ErrorStats(
    val failureReasonsCount: MutableMap<NotificationKey, Int>,
    val sendErrorsCount: MutableMap<String, Int>,
)
