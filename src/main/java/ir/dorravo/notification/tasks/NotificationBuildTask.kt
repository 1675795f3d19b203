package ir.dorravo.notification.tasks

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.metrix.state.JsonMapper
import app.metrix.state.ServiceLocator
import app.tasks.MultiTaskHandler
import component.NotificationComponent
import io.reactivex.Single
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.NotificationInitializer
import ir.dorravo.notification.internal.NotificationException
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter
import ir.dorravo.notification.push.NotificationBuildException
import ir.dorravo.notification.push.NotificationController_Provider
import android.app.Notification
import notification.NotificationMessageHandler
import notification.NotificationPublishAction
import notification.ScheduleNotificationTask
import tasks.TaskCallback

/**
 * Worker "NotificationBuild": builds the Notification of the message given as input and shows it.
 * A build that fails on steps with attempts left is tried again at once (the failed steps are
 * skipped once their attempts are used up); any other error is recorded and reported.
 */
class NotificationBuildTask(context: Context, workerParameters: WorkerParameters) :
    MetrixTask(TAG, context, workerParameters) {

    /** The message being built; read by the error handler (MultiTaskHandler). */
    @JvmField
    var message: NotificationMessage? = null

    override fun run(taskCallback: TaskCallback) {
        ServiceLocator.get(NotificationComponent::class.java) ?: throw NotificationException("Component not found")
        val dispatcher = NotificationController_Provider.get()
        val json = inputData.getString(DATA_MESSAGE) ?: throw NotificationException("Notification build task without a message")
        val notificationMessage = NotificationMessageJsonAdapter(dispatcher.jsonMapper.moshi).fromJson(json)
            ?: throw NotificationException("Notification build task without a message")
        message = notificationMessage
        var attempts = 0
        val onError = { error: Throwable ->
            NotificationMessageHandler(dispatcher, notificationMessage).accept(error)
            MultiTaskHandler(ordinal(attempts), this, taskCallback, 0).applyResult(error)
        }
        @Suppress("UNCHECKED_CAST")
        val build = NotificationInitializer.d(dispatcher, notificationMessage) as Single<Notification>
        build
            .doOnSubscribe { attempts++ }
            .retry { error -> error is NotificationBuildException }
            .subscribe({ notification ->
                try {
                    NotificationPublishAction(notificationMessage, notificationMessage.messageId.hashCode(), dispatcher).accept(notification)
                    NotificationInitializer.playSound(dispatcher, notificationMessage)
                    if (notificationMessage.followUp != null) {
                        ScheduleNotificationTask(dispatcher, notificationMessage).call()
                    }
                    taskCallback.complete()
                } catch (e: Exception) {
                    onError(e)
                }
            }, { error -> onError(error) })
    }

    /** The build failed with an error other than a failed build step. */
    class NotificationTaskException(message: String, cause: Throwable) : Exception(message, cause)

    companion object {
        private const val TAG = "NotificationBuild"
        const val DATA_MESSAGE = "notification_message"

        /** Has a NotificationBuildTask build and show the message. */
        @JvmStatic
        fun enqueue(context: Context, jsonMapper: JsonMapper, message: NotificationMessage) {
            val json = NotificationMessageJsonAdapter(jsonMapper.moshi).toJson(message)
            val request = OneTimeWorkRequest.Builder(NotificationBuildTask::class.java)
                // An error other than a failed build step is not recovered by trying again.
                .setInputData(Data.Builder().putString(DATA_MESSAGE, json).putInt(MetrixTask.MAX_ATTEMPTS_KEY, 1).build())
                .addTag(TAG)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }

        private fun ordinal(n: Int): String = n.toString() + when {
            n % 100 in 11..13 -> "th"
            n % 10 == 1 -> "st"
            n % 10 == 2 -> "nd"
            n % 10 == 3 -> "rd"
            else -> "th"
        }
    }
}
