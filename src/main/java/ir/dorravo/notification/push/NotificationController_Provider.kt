/*
 * Supplies the single NotificationDispatcher. On the first get it pulls fourteen collaborators
 * from other providers and also takes the global logger. Because each of those providers caches
 * its instance, the dispatcher shares its builder dependencies, status tracker, interaction store,
 * settings and storage component with every other consumer of the same providers.
 */
package ir.dorravo.notification.push

import notification.NotificationDispatcher

import ir.dorravo.notification.NotificationLifecycle_Provider
import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.di.TaskScheduler_Provider
import ir.dorravo.notification.utils.FileDownloader_Provider
import ir.dorravo.notification.utils.ScreenWaker_Provider
import ir.dorravo.utils.common.ApplicationInfoHelper_Provider

object NotificationController_Provider : Provider<NotificationDispatcher> {
    private lateinit var instance: NotificationDispatcher

    override fun get(): NotificationDispatcher {
        if (!::instance.isInitialized) {
            // Building this first also builds every provider it calls that has not been built yet,
            // so the first get may construct many of this package's singletons at once. Named
            // arguments keep this wiring independent of the constructor's parameter order.
            instance = NotificationDispatcher(
                context = Context_Provider.get(),
                notificationBuilderFactory = NotificationBuilderFactory_Provider.get(),
                notificationStatusReporter = NotificationStatusReporter_Provider.get(),
                interactionReporter = NotificationInteractionReporter_Provider.get(),
                screenWaker = ScreenWaker_Provider.get(),
                taskScheduler = TaskScheduler_Provider.get(),
                metrixMoshi = MetrixMoshi_Provider.get(),
                notificationSettings = NotificationSettings_Provider.get(),
                notificationStorage = NotificationStorage_Provider.get(),
                notificationErrorHandler = NotificationErrorHandler_Provider.get(),
                lifecycle = NotificationLifecycle_Provider.get(),
                applicationInfoHelper = ApplicationInfoHelper_Provider.get(),
                fileDownloader = FileDownloader_Provider.get(),
                metrixStorage = MetrixStorage_Provider.get(),
                log = logging.Logging.logger,
            )
        }
        return instance
    }
}
