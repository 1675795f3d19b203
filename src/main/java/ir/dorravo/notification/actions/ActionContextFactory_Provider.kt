/*
 * Lazily builds one ActionContextFactory from the Moshi and Context providers on the first get(),
 * then returns that same instance on every later call.
 */
package ir.dorravo.notification.actions

import action.ActionContextFactory
import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider

internal object ActionContextFactory_Provider {
    private var instance: ActionContextFactory? = null
    fun get(): ActionContextFactory {
        if (instance == null) {
            instance = ActionContextFactory(MetrixMoshi_Provider.get(), Context_Provider.get())
        }
        return instance!!
    }
}
