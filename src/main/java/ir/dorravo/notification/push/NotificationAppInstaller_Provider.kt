/*
 * Supplies one process-wide AppInstaller, built on the first get from the singletons of five other
 * providers and returned unchanged by every later call.
 */
package ir.dorravo.notification.push

import install.AppInstaller

import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixStorage_Provider
import ir.dorravo.notification.di.TaskScheduler_Provider
import ir.dorravo.utils.common.ApplicationInfoHelper_Provider

object NotificationAppInstaller_Provider : Provider<AppInstaller> {
    private lateinit var instance: AppInstaller

    override fun get(): AppInstaller {
        // Dependencies are resolved only here, so the interaction store handed in is the same
        // instance that NotificationInteractionReporter_Provider gives its other callers.
        if (!::instance.isInitialized) {
            instance = AppInstaller(
                context = Context_Provider.get(),
                interactionStore = NotificationInteractionReporter_Provider.get(),
                taskScheduler = TaskScheduler_Provider.get(),
                applicationInfoHelper = ApplicationInfoHelper_Provider.get(),
                metrixStorage = MetrixStorage_Provider.get()
            )
        }
        return instance
    }
}
