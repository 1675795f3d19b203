package network

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.metrix.state.ServiceLocator
import app.runtime.CallbackFunction
import app.referrer.ReferrerClient
import app.store.AttributionRepository
import app.metrix.state.TaskDispatcher
import collect.AppComponents
import collect.CoreComponent
import ir.dorravo.attribution.AttributionData
import ir.dorravo.attribution.AttributionRequest
import ir.dorravo.attribution.DeeplinkHandler
import ir.dorravo.internal.messaging.message.MessageCourier_Provider
import ir.dorravo.internal.messaging.message.SdkConfig_Provider
import ir.dorravo.internal.task.MetrixTask
import ir.dorravo.notification.network.NetworkCourier_Provider
import parcel.ParcelSendTask
import scheduler.ScheduledTask
import state.FailureHandler
import tasks.TaskCallback

/**
 * The server work of each start (Initializer.postInitializeComponents): the config, the user id,
 * the attribution (once there is a user id and no attribution yet) and the messages left unsent.
 */
object ServerTasks {
    @JvmStatic
    fun start(core: CoreComponent) {
        val scheduler = core.taskScheduler
        scheduler.schedule(ConfigFetchTask.TASK, null, null)
        scheduler.schedule(UserIdCaptureTask.TASK, null, null)
        requestAttribution(core)
        if (MessageCourier_Provider.get().store.size() > 0) {
            scheduler.schedule(ParcelSendTask.TASK, null, null)
        }
    }

    /** Asks for the attribution once there is a user id and no attribution yet. */
    @JvmStatic
    fun requestAttribution(core: CoreComponent) {
        if (!core.userIdHolder.userId().isNullOrEmpty() && AttributionRepository(core.storage).attributionData == null) {
            core.taskScheduler.schedule(AttributionTask.TASK, null, null)
        }
    }
}

/** A task for the TaskScheduler: [worker] under the unique name [id]. */
class WorkerTask(private val id: String, private val worker: Class<out ListenableWorker>) : ScheduledTask() {
    override fun getWorkerClass() = worker

    override fun getTaskId() = id
}

/** Fetches the SDK settings from the server into SdkConfig (TaskDispatcher case 0). */
class ConfigFetchTask(context: Context, params: WorkerParameters) : MetrixTask("ConfigFetch", context, params) {
    override fun run(taskCallback: TaskCallback) {
        NetworkCourier_Provider.get().api.getConfig(ServiceLocator.getAppId()).enqueue(
            TaskCallback(null, FailureHandler(taskCallback, 0), TaskDispatcher(SdkConfig_Provider.get(), 0, taskCallback))
        )
    }

    companion object {
        @JvmField
        val TASK = WorkerTask("ConfigFetch", ConfigFetchTask::class.java)
    }
}

/**
 * Asks the server for this user's id, sending the ids the SDK holds; the answer is stored by
 * TaskDispatcher case 11 (user id, custom user id, automation state).
 */
class UserIdCaptureTask(context: Context, params: WorkerParameters) : MetrixTask("UserIdCapture", context, params) {
    override fun run(taskCallback: TaskCallback) {
        val holder = AppComponents.coreComponent.userIdHolder
        val ids = mapOf(
            "customUserId" to holder.customUserId(), "metrixUserId" to holder.metrixUserId(),
            "automationUserId" to holder.automationUserId(), "userId" to holder.userId(),
        ).filterValues { !it.isNullOrEmpty() }.mapValues { it.value!! }
        NetworkCourier_Provider.get().api.captureUserId(ServiceLocator.getAppId(), ids).enqueue(
            TaskCallback(null, FailureHandler(taskCallback, 1), { answer: Any? ->
                TaskDispatcher(holder, 11, taskCallback).invoke(answer)
                ServerTasks.requestAttribution(AppComponents.coreComponent)
            })
        )
    }

    companion object {
        @JvmField
        val TASK = WorkerTask("UserIdCapture", UserIdCaptureTask::class.java)
    }
}

/**
 * Fetches this install's attribution (sending the store's install referrer when known) into the
 * storage (the attribution listener hears of it), records the request time (CallbackFunction kind 8)
 * and opens the deferred deeplink of its tracker location (kind 7).
 */
class AttributionTask(context: Context, params: WorkerParameters) : MetrixTask("Attribution", context, params) {
    override fun run(taskCallback: TaskCallback) {
        val core = AppComponents.coreComponent
        val repository = AttributionRepository(core.storage)
        val userId = core.userIdHolder.userId() ?: ""
        val received = { data: Any? ->
            repository.attributionData = data as AttributionData?
            CallbackFunction(8, AttributionRequest(repository)).invoke(userId)
            data?.trackerLocation?.let { CallbackFunction(7, DeeplinkHandler(applicationContext)).invoke(it) }
            taskCallback.onComplete()
        }
        val referrer = core.storage.read(ReferrerClient.STORAGE_KEY) as String?
        NetworkCourier_Provider.get().api.getAttribution(ServiceLocator.getAppId(), userId, referrer)
            .enqueue(TaskCallback(null, FailureHandler(taskCallback, 3), received))
    }

    companion object {
        @JvmField
        val TASK = WorkerTask("Attribution", AttributionTask::class.java)
    }
}
