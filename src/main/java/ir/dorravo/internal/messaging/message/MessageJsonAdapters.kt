package ir.dorravo.internal.messaging.message

import app.metrix.state.EnumAdapterFactory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import ir.dorravo.messaging.AppCrash
import messaging.MessageRegistrar
import time.Duration
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/** Message classes by their "type", SystemEvents by their "event": how stored messages are read back. */
class MessageRegistry {
    private val classes = HashMap<String, Class<out Message>>()

    init {
        register("AppCrash", AppCrash::class.java)
    }

    @Synchronized
    fun register(key: String, type: Class<out Message>) {
        classes[key] = type
    }

    @Synchronized
    fun find(key: String): Class<out Message>? = classes[key]
}

/** The one registry, with the notification module's messages (MessageRegistrar) known from the start. */
object MessageRegistry_Provider {
    private val instance by lazy { MessageRegistry().also { MessageRegistrar(it) } }

    @JvmStatic
    fun get(): MessageRegistry = instance
}

/**
 * The polymorphic Message adapter: each message is written by its own class's adapter and read
 * back through the registry. [addTo] puts it on the SDK Moshi with time.Duration (milliseconds) and
 * the upload body's adapter (EnumAdapterFactory 3: MessageBatchPayload).
 */
class MessageJsonAdapterFactory(private val registry: MessageRegistry) : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (type != Message::class.java || annotations.isNotEmpty()) null else object : JsonAdapter<Message>() {
            override fun toJson(writer: JsonWriter, value: Message?) {
                if (value == null) writer.nullValue()
                else if (value.javaClass == Message::class.java) throw JsonDataException("Message of no kind: ${value.type}")
                else moshi.adapter<Message>(value.javaClass).toJson(writer, value)
            }

            override fun fromJson(reader: JsonReader): Message? {
                val json = reader.readJsonValue() as? Map<*, *> ?: return null
                val key = (if (json["type"] == "systemEvent") json["event"] else json["type"]) as? String
                val cls = key?.let(registry::find) ?: throw JsonDataException("Unknown message type $key")
                return moshi.adapter(cls).fromJsonValue(json)
            }
        }

    object DurationAdapter {
        @ToJson
        fun toJson(value: Duration): Long = value.millis

        @FromJson
        fun fromJson(millis: Long): Duration = Duration(millis, TimeUnit.MILLISECONDS)
    }

    companion object {
        @JvmStatic
        fun addTo(builder: Moshi.Builder): Moshi.Builder =
            builder.add(MessageJsonAdapterFactory(MessageRegistry_Provider.get())).add(DurationAdapter).add(EnumAdapterFactory(3))
    }
}

/**
 * Base of hand-written message adapters: the Message keys (type, id, signature, time in millis;
 * SystemEvents also event) plus the subclass's own fields, read from the object as a map.
 */
abstract class BaseMessageJsonAdapter<T : Message> : JsonAdapter<T>() {
    protected abstract fun create(json: Map<*, *>): T

    protected open fun writeFields(writer: JsonWriter, value: T) {}

    override fun fromJson(reader: JsonReader): T? {
        val json = reader.readJsonValue() as? Map<*, *> ?: return null
        return create(json).apply {
            (json["id"] as? String)?.let { id = it }
            signature = json["signature"] as? String
            (json["time"] as? Number)?.let { time = Duration(it.toLong(), TimeUnit.MILLISECONDS) }
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type").value(value.type)
        if (value is SystemEvent) writer.name("event").value(value.event)
        writer.name("id").value(value.id)
        writer.name("signature").value(value.signature)
        writer.name("time").value(value.time.millis)
        writeFields(writer, value)
        writer.endObject()
    }
}
