/*
 * Converts an in-app message style to and from a JSON object whose only key is drag_to_dismiss.
 * fromJson reads that key through Moshi's boxed Boolean adapter, so a missing key and a JSON null
 * both give a null dragToDismiss. Other keys are skipped.
 */
package ir.dorravo.notification.inapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [InAppMessageStyle]; found by name through its @JsonClass.
 */
internal class InAppMessageStyleJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageStyle>() {
	private val options = JsonReader.Options.of("drag_to_dismiss")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dragToDismiss")

	override fun toString(): String = "GeneratedJsonAdapter(InAppMessageStyle)"

	override fun fromJson(reader: JsonReader): InAppMessageStyle? {
		var dragToDismiss: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> dragToDismiss = nullableBooleanAdapter.fromJson(reader)
				-1 -> {
					// An unknown key is skipped with its value so the loop still reaches the end
					// of the object.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return InAppMessageStyle(dragToDismiss)
	}

	override fun toJson(writer: JsonWriter, value_: InAppMessageStyle?) {
		if (value_ == null) {
			// Writing a null style is refused; callers wrap this adapter with nullSafe() when they
			// need to write null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("drag_to_dismiss")
		nullableBooleanAdapter.toJson(writer, value_.dragToDismiss)
		writer.endObject()
	}
}
