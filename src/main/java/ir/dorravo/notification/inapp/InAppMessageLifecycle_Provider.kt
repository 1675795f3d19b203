package ir.dorravo.notification.inapp

import app.inapp.InAppLifecycleManager

/**
 * Holds the single InAppLifecycleManager. get, get_2 and getInstance are one accessor under the
 * names its callers use.
 */
object InAppMessageLifecycle_Provider {
    private val manager: InAppLifecycleManager by lazy { InAppLifecycleManager() }

    fun get(): InAppLifecycleManager = manager

    fun get_2(): InAppLifecycleManager = manager

    fun getInstance(): InAppLifecycleManager = manager
}
