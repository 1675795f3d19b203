package ir.dorravo.notification.di

import core.CoreLifecycle
import collect.AppComponents

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object CoreLifecycle_Provider {
	fun get() = provide()

	fun provide(): CoreLifecycle {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.internal.CoreLifecycle_Provider.provide()
	}
}
