/*
 * Converts UrlAction to and from a JSON object with a single url key. Any other key, including
 * those IntentActionJsonAdapter reads, is skipped. The inherited intent fields therefore keep the
 * values IntentAction's no-argument constructor gives them.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UrlActionJsonAdapter(moshi: Moshi) : JsonAdapter<UrlAction>() {
    /**
     * Only url is registered, so uri, action and the other intent keys fall into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): UrlAction {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and an absent key both leave url null.
                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No required field exists, so an empty object still yields an action, with url null.
        return UrlAction(url = url)
    }

    override fun toJson(writer: JsonWriter, value_: UrlAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // Only url is written. Inherited intent properties are not serialized, so they do not
        // survive a write and read.
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UrlAction").append(')') }
}
