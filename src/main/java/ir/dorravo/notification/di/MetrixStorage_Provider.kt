package ir.dorravo.notification.di

import core.MetrixStorage
import collect.AppComponents

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object MetrixStorage_Provider {
	fun get() = provide()

	fun provide(): MetrixStorage {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.internal.MetrixStorage_Provider.provide()
	}
}
