package ir.dorravo.notification.di

import core.MetrixMoshi
import collect.AppComponents

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object MetrixMoshi_Provider {
	fun get() = provide()

	fun provide(): MetrixMoshi {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.internal.MetrixMoshi_Provider.provide()
	}
}
