package payload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import inbox.MessageEvent
import ir.dorravo.notification.messaging.ParcelParseException

/**
 * Reads a downstream parcel: each key "t<type>" holds one message object (or a list of them) of
 * that type; every other top-level key ("message_id", "track_id", ...) is copied into each message
 * that lacks it. Example: {"t1": {"title": "Hi"}, "message_id": "m1", "track_id": "FCMID_x"}.
 * A parcel that is no object, or a "t<type>" value that is no object, throws ParcelParseException.
 */
class TokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<TokenPayload>() {
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    override fun fromJson(reader: JsonReader): TokenPayload? {
        val json = reader.readJsonValue() as? Map<*, *>
            ?: throw ParcelParseException("Downstream parcel is not a JSON object", null)
        val shared = json.filterKeys { !(it as String).matches(TYPE_KEY) }
        val messages = ArrayList<MessageEvent>()
        for ((key, value) in json) {
            val type = TYPE_KEY.matchEntire(key as String)?.groupValues?.get(1)?.toInt() ?: continue
            val items = if (value is List<*>) value else listOf(value)
            for (item in items) {
                val message = item as? Map<*, *>
                    ?: throw ParcelParseException("Message of type $type in parcel is not a JSON object", null)
                val payload = LinkedHashMap<String, Any?>()
                for ((name, shareValue) in shared) payload[name as String] = shareValue
                for ((name, itemValue) in message) payload[name as String] = itemValue
                messages.add(MessageEvent(type, payload))
            }
        }
        return TokenPayload(messages)
    }

    override fun toJson(writer: JsonWriter, value: TokenPayload?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val json = LinkedHashMap<String, Any?>()
        for (message in value.messages) {
            val key = "t" + message.type
            val previous = json[key]
            json[key] = when (previous) {
                null -> message.payload
                is MutableList<*> -> (previous as MutableList<Any?>).apply { add(message.payload) }
                else -> mutableListOf(previous, message.payload)
            }
        }
        anyAdapter.toJson(writer, json)
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenPayload)"

    private companion object {
        val TYPE_KEY = Regex("t(\\d+)")
    }
}
