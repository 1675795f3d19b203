package notification

import android.content.Context
import app.metrix.notification.AppForegroundObserver
import app.metrix.state.JsonMapper
import app.metrix.state.NotificationConfig
import download.FileDownloader
import holder.ContextHolder
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ir.dorravo.notification.NotificationInitializer
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.tasks.NotificationBuildTask
import ir.dorravo.utils.common.ApplicationInfoHelper
import logging.Logger
import task.TaskScheduler
import java.util.concurrent.ConcurrentHashMap

/**
 * The notification pipeline. [dispatch] takes a downstream notification message: it is dropped
 * when notifications are off or it was shown already, kept and armed with an alarm when it is due
 * later, and otherwise handed to [handle], which has a NotificationBuildTask build and show it.
 */
class NotificationDispatcher(
    context: Context,
    notificationBuilderFactory: NotificationDependencies,
    notificationStatusReporter: MessageStatusTracker,
    interactionReporter: InteractionStore,
    screenWaker: ContextHolder,
    taskScheduler: TaskScheduler,
    metrixMoshi: JsonMapper,
    notificationSettings: NotificationSettings,
    notificationStorage: NotificationComponent,
    notificationErrorHandler: NotificationStatsTracker,
    lifecycle: AppForegroundObserver,
    applicationInfoHelper: ApplicationInfoHelper,
    fileDownloader: FileDownloader,
    metrixStorage: NotificationConfig,
    log: Logger,
) {
    @JvmField val context: Context = context
    @JvmField val builderFactory: NotificationDependencies = notificationBuilderFactory
    @JvmField val statusReporter: MessageStatusTracker = notificationStatusReporter
    @JvmField val deliveryTracker: InteractionStore = interactionReporter
    @JvmField val contextProvider: ContextHolder = screenWaker
    @JvmField val scheduler: TaskScheduler = taskScheduler
    @JvmField val jsonMapper: JsonMapper = metrixMoshi
    @JvmField val settings: NotificationSettings = notificationSettings
    /** The notification storage: badge count and scheduled messages. */
    @JvmField val component: NotificationComponent = notificationStorage
    @JvmField val errorHandler: NotificationStatsTracker = notificationErrorHandler
    @JvmField val lifecycle: AppForegroundObserver = lifecycle
    @JvmField val applicationInfoHelper: ApplicationInfoHelper = applicationInfoHelper
    @JvmField val fileDownloader: FileDownloader = fileDownloader
    @JvmField val storage: NotificationConfig = metrixStorage
    @JvmField val log: Logger = log
    @JvmField val followUpHandler = FollowUpHandler(this)
    /** Message id -> status of this process's messages; 2 = shown. */
    @JvmField val messageStatuses: MutableMap<String, Int> = ConcurrentHashMap()

    /** Takes one downstream notification message (see the class comment). */
    fun dispatch(message: NotificationMessage) {
        (NotificationInitializer.e(component, this, message) as Completable)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error ->
                log.error("Notification", "Handling notification message failed", error, "Message Id" to message.messageId)
            })
    }

    /** Builds and shows the message now, in a NotificationBuildTask. */
    fun handle(message: NotificationMessage) {
        NotificationBuildTask.enqueue(context, jsonMapper, message)
    }

    /** Arms the alarm that shows a scheduled message at its time. */
    fun buildWork(message: NotificationMessage): Completable =
        Completable.fromCallable(ScheduleNotificationTask(message, this))

}

/** Handles the follow-up of a shown notification as a message of its own. */
class FollowUpHandler(private val dispatcher: NotificationDispatcher) {
    fun process(followUp: NotificationMessage?) {
        if (followUp != null) {
            dispatcher.dispatch(followUp)
        }
    }
}
