package state

import logging.Logging
import tasks.TaskCallback

/**
 * Failure of an HTTP call made by a task: logged, then the task is told it failed (so it is
 * retried by its scheduler). Kind 2: the in-app message fetch.
 */
class FailureHandler(private val callback: TaskCallback, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logging.logger.warn("InApp", "Fetching in-app messages failed", error)
        callback.onFailure()
    }
}
