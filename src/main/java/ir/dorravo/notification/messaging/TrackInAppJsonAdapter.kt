/*
 * Converts TrackInApp to and from a JSON object with eight keys: three for its constructor
 * properties and five for properties set after construction. fromJson gathers each key into a
 * local, builds the object, then overlays the other five. toJson writes the same eight keys in the
 * same order as options. The nested adapters come from the given Moshi once, when this adapter is
 * constructed.
 */
package ir.dorravo.notification.messaging

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import time.Duration

/**
 * ADAPTER USED FOR CONVERTING [TrackInApp] TO AND FROM JSON
 */
internal class TrackInAppJsonAdapter(moshi: Moshi) : JsonAdapter<TrackInApp>() {
    /**
     * The position of each name is its case number in fromJson, so reordering these strings
     * without renumbering the cases would route values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "campaignId", "data", "event", "id", "signature", "time", "type")

    /**
     * Shared by action, campaignId, event, id and type; fromJson turns a null result for any of
     * those keys into an exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * data is optional, so fromJson accepts a null result from this adapter.
     */
    private val dataAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(), "data"
        )
    /**
     * Kept apart from stringAdapter because signature is the only one of these properties that may
     * be null.
     */
    private val signatureAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "signature")
    private val timeAdapter: JsonAdapter<Duration> = moshi.adapter(
        Duration::class.java, emptySet(), "time")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TrackInApp)"
    }

    override fun fromJson(reader: JsonReader): TrackInApp {
        reader.beginObject()
        var name: String? = null
        var messageId: String? = null
        var data: Map<String, String>? = null
        var event: String? = null
        var id: String? = null
        var signature: String? = null
        // Separates an explicit "signature": null from a missing key, because only the explicit
        // null overwrites the signature the new object already holds.
        var signatureSet = false
        var time: Duration? = null
        var type: String? = null
        // A repeated key is read again and overwrites the earlier value, so its last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "action", reader)
                }
                1 -> {
                    messageId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "campaignId", reader)
                }
                2 -> {
                    data = dataAdapter.fromJson(reader)
                }
                3 -> {
                    event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                }
                4 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                5 -> {
                    signature = signatureAdapter.fromJson(reader)
                    signatureSet = true
                }
                6 -> {
                    time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                }
                7 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // On -1 the unknown name has not been consumed yet, so the name and then its
                    // value are skipped. For example, {"action":"open","campaignId":"c1","x":1}
                    // yields name open and messageId c1, and x is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // action and campaignId are checked only after the whole object is read, and a missing one
        // throws even if all other keys were valid.
        return TrackInApp(
            name = name ?: throw Util.missingProperty("name", "action", reader),
            messageId = messageId ?: throw Util.missingProperty("messageId", "campaignId", reader),
            data = data
        ).apply {
            // A missing key leaves the value the newly built object already has, instead of
            // setting null.
            this.event = event ?: this.event
            this.id = id ?: this.id
            this.signature = if (signatureSet) signature else this.signature
            this.time = time ?: this.time
            this.type = type ?: this.type
        }
    }

    override fun toJson(writer: JsonWriter, trackInApp: TrackInApp?) {
        // A null TrackInApp is rejected here, so null output needs this adapter wrapped with
        // nullSafe().
        if (trackInApp == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, trackInApp.name)
        writer.name("campaignId")
        stringAdapter.toJson(writer, trackInApp.messageId)
        writer.name("data")
        dataAdapter.toJson(writer, trackInApp.data)
        writer.name("event")
        stringAdapter.toJson(writer, trackInApp.event)
        writer.name("id")
        stringAdapter.toJson(writer, trackInApp.id)
        writer.name("signature")
        signatureAdapter.toJson(writer, trackInApp.signature)
        writer.name("time")
        timeAdapter.toJson(writer, trackInApp.time)
        writer.name("type")
        stringAdapter.toJson(writer, trackInApp.type)
        writer.endObject()
    }
}
