package state

import logging.Logging
import tasks.TaskCallback

/**
 * Failure of an HTTP call made by a task: logged, then the task is told it failed (so it is
 * retried by its scheduler). Kind 0: the config fetch, 1: the user-id capture, 2: the in-app
 * message fetch, 3: the attribution fetch.
 */
class FailureHandler(private val callback: TaskCallback, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            0 -> Logging.logger.warn("Config", "Fetching the SDK config failed", error)
            1 -> Logging.logger.warn("User", "Capturing the user id failed", error)
            3 -> Logging.logger.warn("Attribution", "Fetching the attribution failed", error)
            else -> Logging.logger.warn("InApp", "Fetching in-app messages failed", error)
        }
        callback.onFailure()
    }
}
