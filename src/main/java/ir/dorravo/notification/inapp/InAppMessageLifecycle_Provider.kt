package ir.dorravo.notification.inapp

import app.inapp.InAppLifecycleManager

/**
 * Holds the single InAppLifecycleManager. get, get_2 and getInstance are one accessor under the
 * names its callers use.
 */
object InAppMessageLifecycle_Provider {
    private val instance: InAppLifecycleManager by lazy { InAppLifecycleManager() }

    fun get(): InAppLifecycleManager = instance

    fun get_2(): InAppLifecycleManager = instance

    fun getInstance(): InAppLifecycleManager = instance
}
