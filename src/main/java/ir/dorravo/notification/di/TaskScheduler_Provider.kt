package ir.dorravo.notification.di

import task.TaskScheduler
import collect.AppComponents

/**
 * get is an alias of provide; each call delegates to the core provider.
 */
internal object TaskScheduler_Provider {
	fun get() = provide()

	fun provide(): TaskScheduler {
		// Fails if the core component has not been initialized yet
		AppComponents.coreComponent
		return ir.dorravo.internal.task.TaskScheduler_Provider.provide()
	}
}
