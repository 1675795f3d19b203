package ir.dorravo.notification.di

import collect.AppComponents
import ir.dorravo.lifecycle.AppLifecycleNotifier

/**
 * get is an alias of provide; each call delegates to the lifecycle module's provider.
 */
internal object AppLifecycleNotifier_Provider {
	fun get() = provide()

	fun provide(): AppLifecycleNotifier {
		// Fails if the lifecycle component has not been initialized yet
		AppComponents.lifecycleComponent
		return ir.dorravo.lifecycle.AppLifecycleNotifier_Provider.provide()
	}
}
