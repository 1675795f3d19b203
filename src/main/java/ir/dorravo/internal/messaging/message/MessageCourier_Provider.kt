package ir.dorravo.internal.messaging.message

/** The one courier of upstream messages. */
object MessageCourier_Provider {
    private val instance by lazy { MessageCourier() }

    fun get(): MessageCourier = instance
}
