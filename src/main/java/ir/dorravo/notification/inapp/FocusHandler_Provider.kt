/*
 * Hands out one FocusTracker, created on the first call and reused afterward.
 */
package ir.dorravo.notification.inapp

import focus.FocusTracker

object FocusHandler_Provider {
	private lateinit var instance: FocusTracker
	fun get() = provide()
	fun provide(): FocusTracker {
		if (!::instance.isInitialized)
			instance = FocusTracker()
		return instance
	}
}
