/*
 * Lazily builds a single MessageSender around the courier provider's instance on the first get()
 * and reuses it later.
 */
package ir.dorravo.notification.messaging

import ir.dorravo.internal.messaging.message.MessageCourier_Provider
import messaging.MessageSender

internal object MessageSender_Provider {
    private var instance: MessageSender? = null

    fun get(): MessageSender = if (instance == null) {
        instance = MessageSender(MessageCourier_Provider.get())
        instance!!
    } else instance!!
}
