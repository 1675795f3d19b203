package ir.dorravo.notification.network

import android.content.pm.PackageManager
import ir.dorravo.notification.di.Context_Provider
import ir.dorravo.notification.di.MetrixMoshi_Provider
import network.NetworkCourier

/**
 * Holds the single NetworkCourier. The server address is the manifest meta-data
 * "ir.dorravo.sdk.SERVER_URL" of the application (e.g. http://127.0.0.1:8080/).
 */
object NetworkCourier_Provider {
    const val KEY_SERVER_URL = "ir.dorravo.sdk.SERVER_URL"

    private var instance: NetworkCourier? = null
    private var builtFor: Pair<String, Any>? = null

    /** Made again when the address or the SDK Moshi changes (each test run may name its own server). */
    @Synchronized
    fun get(): NetworkCourier {
        val context = Context_Provider.get()
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val serverUrl = metaData?.getString(KEY_SERVER_URL)
            ?: throw IllegalStateException("Manifest meta-data $KEY_SERVER_URL (the SDK server address) is missing")
        val moshi = MetrixMoshi_Provider.get().moshi
        instance?.let { if (builtFor == serverUrl to moshi) return it }
        builtFor = serverUrl to moshi
        return NetworkCourier(serverUrl, moshi).also { instance = it }
    }
}
