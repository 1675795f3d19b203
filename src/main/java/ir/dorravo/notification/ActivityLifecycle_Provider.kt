/*
 * Lazily builds and caches one InAppActivityCallbacks, wrapping the instance from
 * InAppMessageLifecycle_Provider; later calls to getInstance reuse it, and get returns the same
 * object typed as Any.
 */
package ir.dorravo.notification

import app.metrix.notification.InAppActivityCallbacks
import ir.dorravo.notification.inapp.InAppMessageLifecycle_Provider

internal object ActivityLifecycle_Provider {
    private lateinit var instance: InAppActivityCallbacks

    fun get(): Any = this.getInstance()

    fun getInstance(): InAppActivityCallbacks {
        if (!::instance.isInitialized) {
            instance = InAppActivityCallbacks(
                InAppMessageLifecycle_Provider.getInstance(),
            )
        }
        return this.instance
    }
}
