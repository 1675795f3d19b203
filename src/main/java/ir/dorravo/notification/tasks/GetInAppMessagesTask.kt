/*
 * Fetches in-app messages for the current user and app ID. run first checks that
 * NotificationComponent is registered and then resolves its dependencies from providers. It then
 * builds the request and hands the outcome to handlers that were given the task callback.
 */
package ir.dorravo.notification.tasks

import android.content.Context
import androidx.work.WorkerParameters
import component.NotificationComponent
import app.inapp.InAppMessageControllerProvider
import ir.dorravo.UserIdHolder
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.di.UserIdProvider_Provider
import ir.dorravo.notification.inapp.InAppMessageControllerFactory_Provider
import ir.dorravo.notification.internal.NotificationException
import ir.dorravo.notification.network.NetworkCourier_Provider
import network.NetworkCourier
import state.FailureHandler
import app.metrix.state.TaskDispatcher
import app.metrix.state.ServiceLocator
import tasks.TaskCallback

class GetInAppMessagesTask(context: Context, workerParameters: WorkerParameters) :
    MetrixTask(TAG, context, workerParameters) {

    /**
     * These three fields are set only inside run, so reading any of them before run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userIdProvider: UserIdHolder
    lateinit var networkCourier: NetworkCourier
    lateinit var inAppMessageController: InAppMessageControllerProvider

    override fun run(taskCallback: TaskCallback) {
        // The run stops with NotificationException if NotificationComponent is not registered, before
        // the user ID is read or any request is built.
        ServiceLocator.get(NotificationComponent::class.java) ?: throw NotificationException("Component not found")

        userIdProvider = UserIdProvider_Provider.get()
        networkCourier = NetworkCourier_Provider.get()
        inAppMessageController = InAppMessageControllerFactory_Provider.get()

        val userId = userIdProvider.getUserId()
        val appId = ServiceLocator.getAppId()
        // Requests messages of type IN_APP for this app and user.
        val call = networkCourier.api.getInAppMessages(appId, userId, "IN_APP")
        val responseHandler = TaskDispatcher(taskCallback, this)
        val failureHandler = FailureHandler(taskCallback, 2)
        // run returns once the call is enqueued. A response goes to TaskDispatcher and a failure
        // goes to FailureHandler, and both of these were given taskCallback.
        call.enqueue(TaskCallback(null, failureHandler, responseHandler))
    }

    companion object {
        private const val TAG = "GetInAppMessages"
    }
}
