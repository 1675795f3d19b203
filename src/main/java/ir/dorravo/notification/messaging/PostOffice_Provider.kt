package ir.dorravo.notification.messaging

import ir.dorravo.notification.di.MetrixMoshi_Provider
import inbox.MessageDatabase as PostOffice

/**
 * Holds the single PostOffice, created on the first call to get().
 */
internal object PostOffice_Provider {
    private var instance: PostOffice? = null

    /**
     * Builds the post office on first use and reuses it after that.
     */
    fun get(): PostOffice = if (instance == null) {
        instance = PostOffice(MetrixMoshi_Provider.get())
        instance!!
    } else instance!!
}
