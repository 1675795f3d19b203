package ir.dorravo.notification.tasks

import android.content.Context
import androidx.work.WorkerParameters
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import ir.dorravo.internal.init.Initializer
import component.NotificationComponent
import push.fcm.FcmTokenManager
import push.fcm.FcmTokenStore
import handlers.TokenResultHandler
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.internal.NotificationException
import ir.dorravo.notification.messaging.fcm.FcmTokenManager_Provider
import ir.dorravo.notification.messaging.fcm.FcmTokenStore_Provider
import app.metrix.state.ServiceLocator
import tasks.TaskCallback

internal class FcmTokenRegistrationTask(context: Context, workerParameters: WorkerParameters) :
    MetrixTask(TAG, context, workerParameters) {

    lateinit var fcmTokenStore: FcmTokenStore

    lateinit var fcmTokenManager: FcmTokenManager

    override fun run(taskCallback: TaskCallback) {
        Initializer.initialize()
        // The run stops with NotificationException if NotificationComponent is not registered, before
        // any store or manager is fetched.
        ServiceLocator.get(NotificationComponent::class.java) ?: throw NotificationException("Component not found")

        fcmTokenStore = FcmTokenStore_Provider.get()
        fcmTokenManager = FcmTokenManager_Provider.get()

        // A missing cause input becomes an empty string.
        val cause = inputData.getString("cause") ?: ""
        val tokenSource = fcmTokenStore.requestToken()
        val resultHandler = TokenResultHandler(this, taskCallback, cause, 8)
        val onSuccess = Functions.emptyConsumer<Any>()
        val onError = Functions.ON_ERROR_MISSING
        val observer = ConsumerSingleObserver<Any>(onSuccess, onError)
        // Subscribes directly; failures other than NullPointerException are rethrown wrapped in one
        try {
            tokenSource.d(m2.k_2(observer, 5, resultHandler))
        } catch (e: NullPointerException) {
            // A NullPointerException is rethrown unchanged so it is not wrapped a second time.
            throw e
        } catch (e: Throwable) {
            // Any other failure goes to Exceptions.throwIfFatal first. It is then kept as the cause of
            // the NullPointerException that is thrown.
            Exceptions.throwIfFatal(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
    }

    companion object {
        private const val TAG = "FcmTokenRegistration"
    }
}
