package notification

/** The build step a failure is recorded against (NotificationStatsTracker). */
typealias FailureReason = NotificationKey

/** A send error is recorded under a free-form key (NotificationStatsTracker.recordError). */
typealias SendError = String

/** The status names the Kotlin callers use for [NotificationStatus]. */
typealias MessageStatus = NotificationStatus
typealias MessagePublishState = NotificationStatus
