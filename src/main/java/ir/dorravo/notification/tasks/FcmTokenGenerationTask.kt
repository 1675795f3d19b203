/*
 * A WorkManager task that asks the FCM token store for a token and reports the outcome to its
 * TaskCallback. Success with any state completes the task, and an error marks it failed.
 */
package ir.dorravo.notification.tasks

import android.content.Context
import androidx.work.WorkerParameters
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.messaging.fcm.FcmTokenStore_Provider
import logging.Logger
import tasks.TaskCallback

/**
 * Worker of generation.TokenGenerationTask: asks FCM for a token. A new token is stored as
 * GENERATED, which makes FcmTokenManager schedule its registration.
 */
internal class FcmTokenGenerationTask(context: Context, workerParameters: WorkerParameters) :
    MetrixTask(TAG, context, workerParameters) {

    override fun run(taskCallback: TaskCallback) {
        FcmTokenStore_Provider.get().requestToken().d(object : SingleObserver<Any> {
            // The Disposable is not kept, so the request cannot be cancelled from here.
            override fun onSubscribe(d: Disposable) {}

            // The resulting state is only logged; every success completes the task, whatever the
            // state.
            override fun onSuccess(state: Any) {
                Logger.info("FCM", "FcmToken", "Token generation finished with state $state")
                taskCallback.complete()
            }

            override fun onError(e: Throwable) {
                Logger.info("FCM", "FcmToken", "Token generation failed: " + e.message)
                taskCallback.onFailure()
            }
        })
    }

    companion object {
        private const val TAG = "FcmTokenGeneration"
    }
}
