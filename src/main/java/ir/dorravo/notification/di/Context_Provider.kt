package ir.dorravo.notification.di

import collect.AppComponents
import android.content.Context

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object Context_Provider {
	fun get() = provide()

	fun provide(): Context {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.di.Context_Provider.provide()
	}
}
