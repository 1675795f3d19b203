/*
 * Broadcast receiver that forwards a boot-completed signal to BootEventDispatcher.
 */
package ir.dorravo.notification.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.collect.BootEventDispatcher
import receiver.ReceiverAction

internal class BootCompletedIntentReceiver : BroadcastReceiver() {
    /**
     * Reads neither the context nor the intent's action, so any broadcast delivered here is
     * reported as BOOT_COMPLETED.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        /** Hands the boot-completed action over to the dispatcher */
        BootEventDispatcher.dispatch(ReceiverAction.BOOT_COMPLETED)
    }
}
