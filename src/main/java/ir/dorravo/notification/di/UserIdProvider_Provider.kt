package ir.dorravo.notification.di

import collect.AppComponents
import ir.dorravo.UserIdProvider

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object UserIdProvider_Provider {
	fun get() = provide()

	fun provide(): UserIdProvider {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.UserIdProvider_Provider.provide()
	}
}
