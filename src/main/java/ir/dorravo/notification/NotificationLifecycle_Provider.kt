package ir.dorravo.notification

import app.metrix.notification.AppForegroundObserver

/**
 * The one AppForegroundObserver of the notification module: added to the process lifecycle at
 * start-up and handed to the NotificationDispatcher. Java callers reach get() as INSTANCE.get_2().
 */
object NotificationLifecycle_Provider {
    private lateinit var instance: AppForegroundObserver

    @JvmName("get_2")
    fun get(): AppForegroundObserver {
        if (!::instance.isInitialized) {
            instance = AppForegroundObserver()
        }
        return instance
    }
}
