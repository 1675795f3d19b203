package app.store

import app.metrix.state.NotificationConfig
import app.metrix.state.StoredValue
import ir.dorravo.attribution.AttributionData
import ir.dorravo.attribution.MetrixAttribution
import time.Duration
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty

/**
 * The persisted attribution state in the SDK storage: the attribution of this install (JSON under
 * "attribution_data") and the time of the last attribution request (millis under
 * "attribution_request_time"). A new attribution is passed on to the attribution listener.
 *
 * As a StoredValue it stands for its request time, which AttributionRequest records through
 * PropertyDelegate. The listener code (DispatchTask kind 21) reads the attribution through the
 * delegate [attributionStore] and the property [properties][1].
 */
class AttributionRepository(private val storage: NotificationConfig) : StoredValue {

    private val requestTime: StoredValue = object : StoredValue {
        override fun get(): Any? = (storage.read(REQUEST_TIME_KEY) as? Number)?.let {
            Duration(it.toLong(), TimeUnit.MILLISECONDS)
        }

        override fun set(value: Any?) {
            storage.write(REQUEST_TIME_KEY, (value as Duration?)?.toMillis())
        }
    }

    /** Delegate of [attributionData]. */
    @JvmField
    val attributionStore: StoredValue = object : StoredValue {
        private val adapter = storage.json.adapter(AttributionData::class.java)

        override fun get(): Any? = (storage.read(DATA_KEY) as? String)?.let { adapter.fromJson(it) }

        override fun set(value: Any?) {
            storage.write(DATA_KEY, (value as AttributionData?)?.let { adapter.toJson(it) })
        }
    }

    var lastRequestTime: Duration?
        get() = requestTime.get() as Duration?
        set(value) = requestTime.set(value)

    var attributionData: AttributionData?
        get() = attributionStore.get() as AttributionData?
        set(value) {
            attributionStore.set(value)
            MetrixAttribution.notifyAttributionChanged(this)
        }

    override fun get(): Any? = requestTime.get()

    override fun set(value: Any?) = requestTime.set(value)

    companion object {
        private const val DATA_KEY = "attribution_data"
        private const val REQUEST_TIME_KEY = "attribution_request_time"

        /** The persisted properties: 0 the last request time, 1 the attribution. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(AttributionRepository::lastRequestTime, AttributionRepository::attributionData)
    }
}
