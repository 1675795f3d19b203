package ir.dorravo.internal.messaging.message

import app.metrix.state.SdkConfig
import collect.AppComponents
import collect.CoreComponent
import store.MessageStore

/** The one courier of upstream messages with its message store, made on first use after start-up (again after a new start-up). */
object MessageCourier_Provider {
    private var instance: MessageCourier? = null
    private var core: CoreComponent? = null

    @JvmStatic
    @Synchronized
    fun get(): MessageCourier {
        val core = AppComponents.coreComponent
        instance?.let { if (this.core === core) return it }
        this.core = core
        return MessageCourier(MessageStore(core.context, core.moshi), core.taskScheduler).also { instance = it }
    }
}

/** The settings the server last sent (config fetch, TaskDispatcher case 0). */
object SdkConfig_Provider {
    private val instance by lazy { SdkConfig() }

    @JvmStatic
    fun get(): SdkConfig = instance
}
