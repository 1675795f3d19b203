package ir.dorravo.notification.messaging

import ir.dorravo.notification.di.MetrixMoshi_Provider
import inbox.MessageDatabase

/**
 * Holds the single MessageDatabase, created on the first call to get().
 */
internal object PostOffice_Provider {
    private var instance: MessageDatabase? = null

    /**
     * Builds the post office on first use and reuses it after that.
     */
    fun get(): MessageDatabase = if (instance == null) {
        instance = MessageDatabase(MetrixMoshi_Provider.get())
        instance!!
    } else instance!!
}
