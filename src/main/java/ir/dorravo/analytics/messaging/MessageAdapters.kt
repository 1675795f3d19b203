/*
 * Moshi adapters that turn the analytics messages into JSON and back. Each extends
 * BaseMessageJsonAdapter and supplies two parts: create builds the message from an already parsed
 * map, and writeFields writes that message's own fields. millis and map are the shared converters
 * for loose JSON values.
 */
package ir.dorravo.analytics.messaging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.internal.messaging.message.BaseMessageJsonAdapter
import session.SessionPayload
import time.Duration
import v4.Currency
import v4.Gender
import java.util.concurrent.TimeUnit

// Adapters of the analytics messages (found by name through @JsonClass); key names = field names.

private fun millis(value: Any?) = (value as? Number)?.let { Duration(it.toLong(), TimeUnit.MILLISECONDS) }

/**
 * A missing or non-map value becomes an empty map. The result is a new mutable LinkedHashMap, so a
 * User's extras and attributes can be changed after parsing.
 */
@Suppress("UNCHECKED_CAST")
private fun map(value: Any?) = LinkedHashMap(value as? Map<String, Any> ?: emptyMap())

class UserJsonAdapter(moshi: Moshi) : BaseMessageJsonAdapter<User>() {
    private val values: JsonAdapter<Any> = moshi.adapter(Any::class.java)
    // The twelve text properties, looked up once by reflection as public fields of User. Their
    // names are also the JSON keys, so renaming a field changes the wire format, and a name that
    // is not a public field makes the constructor throw.
    private val texts = listOf("customId", "firstName", "lastName", "phone", "hashedPhone", "email",
        "hashedEmail", "country", "city", "region", "locality", "fcmToken").map { User::class.java.getField(it) }

    override fun create(json: Map<*, *>) = User().apply {
        texts.forEach { it.set(this, json[it.name] as? String) }
        // Gender::valueOf throws on a name that is not one of its constants. A missing or
        // non-string gender stays null.
        gender = (json["gender"] as? String)?.let(Gender::valueOf)
        // Any JSON number is taken as whole milliseconds; a fractional value is truncated by
        // toLong.
        birthday = millis(json["birthday"])
        extras = map(json["extras"])
        attributes = map(json["attributes"])
    }

    override fun writeFields(writer: JsonWriter, value: User) {
        texts.forEach { writer.name(it.name).value(it.get(value) as String?) }
        writer.name("gender").value(value.gender?.name)
        writer.name("birthday").value(value.birthday?.millis)
        writer.name("extras")
        values.toJson(writer, value.extras)
        writer.name("attributes")
        values.toJson(writer, value.attributes)
    }
}

class SessionJsonAdapter(moshi: Moshi) : BaseMessageJsonAdapter<Session>() {
    private val screens: JsonAdapter<SessionPayload> = moshi.adapter(SessionPayload::class.java)

    /**
     * sessionId, index and duration are required, and a missing one throws through the cast or !!.
     * Missing events give an empty list, but a null element inside the list throws.
     */
    override fun create(json: Map<*, *>) = Session(
        json["sessionId"] as String, (json["index"] as Number).toInt(),
        ArrayList((json["events"] as? List<*>).orEmpty().map { screens.fromJsonValue(it)!! }), millis(json["duration"])!!,
    )

    override fun writeFields(writer: JsonWriter, value: Session) {
        writer.name("sessionId").value(value.sessionId)
        writer.name("index").value(value.index)
        writer.name("events").beginArray()
        value.events.forEach { screens.toJson(writer, it) }
        writer.endArray()
        writer.name("duration").value(value.duration.millis)
    }
}

class EventJsonAdapter(moshi: Moshi) : BaseMessageJsonAdapter<Event>() {
    private val values: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    override fun create(json: Map<*, *>) = Event(
        json["type"] as String, json["slug"] as? String, json["name"] as? String, json["attributes"]?.let(::map),
        (json["revenue"] as? Number)?.toDouble(), (json["currency"] as? String)?.let(Currency::valueOf),
    )

    override fun writeFields(writer: JsonWriter, value: Event) {
        writer.name("slug").value(value.slug)
        writer.name("name").value(value.name)
        writer.name("attributes")
        values.toJson(writer, value.attributes)
        // The cast to Number? picks the nullable-number overload, so an event with no revenue
        // writes null.
        writer.name("revenue").value(value.revenue as Number?)
        writer.name("currency").value(value.currency?.name)
    }
}
