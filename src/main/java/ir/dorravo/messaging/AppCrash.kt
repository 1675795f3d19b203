/*
 * A crash system event, with a hand-written adapter that rebuilds it from a stored map.
 */
package ir.dorravo.messaging

import com.squareup.moshi.JsonClass
import ir.dorravo.internal.messaging.message.BaseMessageJsonAdapter
import ir.dorravo.internal.messaging.message.SystemEvent

/** The app crashed (uncaught exception, DispatchAction kind 7). */
@JsonClass(generateAdapter = true)
class AppCrash : SystemEvent("AppCrash")

class AppCrashJsonAdapter : BaseMessageJsonAdapter<AppCrash>() {
    /**
     * Has no fields of its own; the base adapter restores the rest.
     */
    override fun create(json: Map<*, *>) = AppCrash()
}
