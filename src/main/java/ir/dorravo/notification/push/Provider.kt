package ir.dorravo.notification.push

/** A lazily built, shared instance of the notification graph. */
interface Provider<T> {
    fun get(): T
}
