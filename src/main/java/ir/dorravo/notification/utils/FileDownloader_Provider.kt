package ir.dorravo.notification.utils

import download.FileDownloader
import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.push.Provider

/** Builds one FileDownloader on the first get() and returns that same instance afterwards. */
internal object FileDownloader_Provider : Provider<FileDownloader> {
    private lateinit var instance: FileDownloader

    override fun get(): FileDownloader {
        if (!::instance.isInitialized) {
            instance = FileDownloader(Context_Provider.get())
        }
        return instance
    }
}
