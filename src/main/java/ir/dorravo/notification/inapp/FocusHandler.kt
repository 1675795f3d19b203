package ir.dorravo.notification.inapp

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

internal class FocusHandler {

    /**
     * Keep this constructor signature so WorkManager's default factory can create the worker by
     * reflection.
     */
    class OnLostFocusWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
        // Does no work of its own and always reports success
        override fun doWork(): Result {
            return Result.success()
        }
    }
}
