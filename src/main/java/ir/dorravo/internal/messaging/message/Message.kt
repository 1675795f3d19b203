package ir.dorravo.internal.messaging.message

import app.collect.TimeProvider
import time.Duration
import java.util.UUID

/** An upstream message: its kind (type), a unique id and the time it was made. */
open class Message(@JvmField var type: String) {
    @JvmField
    var id: String = UUID.randomUUID().toString()

    @JvmField
    var signature: String? = null

    @JvmField
    var time: Duration = TimeProvider.now()
}

/** An upstream event of the SDK itself, named by its event. */
open class SystemEvent(@JvmField var event: String) : Message("systemEvent")

/** A message kept in the message store until it is sent. */
class StoredMessage(@JvmField val message: Message, @JvmField val sendImmediately: Boolean)
