/*
 * Lazily creates one MessageRegistrar from the registry provider on the first get() and returns
 * that same instance afterwards.
 */
package ir.dorravo.notification.messaging

import ir.dorravo.internal.messaging.message.MessageRegistry_Provider
import messaging.MessageRegistrar

internal object MessageRegistrar_Provider {
    private var instance: MessageRegistrar? = null

    fun get(): MessageRegistrar = if (instance == null) {
        instance = MessageRegistrar(MessageRegistry_Provider.get())
        instance!!
    } else instance!!
}
