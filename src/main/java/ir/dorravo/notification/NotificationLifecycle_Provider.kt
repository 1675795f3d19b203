package ir.dorravo.notification

import app.metrix.notification.AppForegroundObserver
import collect.AppComponents

/**
 * The app's AppForegroundObserver (the lifecycle component's), which the notification module
 * adds to the process lifecycle at start-up and hands to the NotificationDispatcher. Java callers
 * reach get() as INSTANCE.get_2().
 */
object NotificationLifecycle_Provider {
    @JvmName("get_2")
    fun get(): AppForegroundObserver = AppComponents.lifecycleComponent.appLifecycle
}
