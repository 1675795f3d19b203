/*
 * Converts FallbackAction to and from JSON. Reading accepts any object, discards every member and
 * returns a new instance. Writing emits an empty object, since the action has no state to store.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FallbackActionJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackAction>() {
    /**
     * With no names registered, selectName returns -1 for every key, so each member takes the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): FallbackAction {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is returned for each call, even when the object had members.
        return FallbackAction()
    }

    override fun toJson(writer: JsonWriter, value_: FallbackAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FallbackAction").append(')') }
}
