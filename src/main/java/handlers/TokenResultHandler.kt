package handlers

/**
 * The token-registration step of FcmTokenRegistrationTask: kind 8 of the merged
 * [app.tasks.MultiTaskHandler] (built as `TokenResultHandler(task, callback, cause, 8)`).
 */
typealias TokenResultHandler = app.tasks.MultiTaskHandler
