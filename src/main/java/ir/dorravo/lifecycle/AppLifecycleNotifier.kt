package ir.dorravo.lifecycle

import collect.AppComponents

/** The app foreground/background observer under the name the DI providers use. */
typealias AppLifecycleNotifier = app.metrix.notification.AppForegroundObserver

object AppLifecycleNotifier_Provider {
    fun provide(): AppLifecycleNotifier = AppComponents.lifecycleComponent.appLifecycle
}
