package ir.dorravo.notification.utils

import holder.ContextHolder
import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.push.Provider

/**
 * The context holder the notification code wakes the screen with (and builds notifications from);
 * built once, on the first get().
 */
internal object ScreenWaker_Provider : Provider<ContextHolder> {
    private lateinit var instance: ContextHolder

    override fun get(): ContextHolder {
        if (!::instance.isInitialized) {
            instance = ContextHolder(Context_Provider.get())
        }
        return instance
    }
}
