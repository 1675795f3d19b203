/*
 * Holds one BootCompletedIntentReceiver, which is created on the first get() call and returned
 * unchanged by every later call.
 */
package ir.dorravo.notification.receivers

internal object BootCompletedIntentReceiver_Provider {
    private lateinit var instance: BootCompletedIntentReceiver

    fun get(): BootCompletedIntentReceiver {
        if (!::instance.isInitialized) {
            instance = BootCompletedIntentReceiver()
        }
        return instance
    }
}
