/*
 * Converts an in-app message's content to and from a JSON object through Moshi. fromJson reads
 * each known key with its own delegate adapter and skips unknown keys. It builds the content from
 * url, styles, display_duration and should_vertical_drag_dismiss, then sets position and state
 * only if they were present, so absent keys keep the values the content sets itself. toJson writes
 * the same six keys in a fixed order.
 */
package ir.dorravo.notification.inapp

import app.inapp.PlacementType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InAppMessageContent]; found by name through its @JsonClass. Besides the
 * constructor keys it carries the vars "position" (PlacementType name, default CENTER_MODAL) and
 * "state".
 */
internal class InAppMessageContentJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageContent>() {
	/**
	 * selectName returns the index of a key in this list, and the when branches in fromJson rely
	 * on that order; -1 means the key is not listed.
	 */
	private val options = JsonReader.Options.of(
		"url", "styles", "display_duration", "should_vertical_drag_dismiss", "position", "state"
	)

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "url")

	private val nullableStyleAdapter: JsonAdapter<InAppMessageStyle?> =
		moshi.adapter(InAppMessageStyle::class.java, emptySet(), "style")

	private val nullableLongAdapter: JsonAdapter<Long?> =
		moshi.adapter(Long::class.javaObjectType, emptySet(), "displayDuration")

	/**
	 * Primitive adapters are used for the non-nullable fields; if a null still comes back, the ?:
	 * branches below throw and name both the property and its JSON key.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "dragToDismissEnabled")

	private val placementAdapter: JsonAdapter<PlacementType> =
		moshi.adapter(PlacementType::class.java, emptySet(), "position")

	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "state")

	override fun toString(): String = "GeneratedJsonAdapter(InAppMessageContent)"

	override fun fromJson(reader: JsonReader): InAppMessageContent? {
		var url: String? = null
		var style: InAppMessageStyle? = null
		var displayDuration: Long? = null
		// Starts as false, so a missing should_vertical_drag_dismiss key gives false to the
		// constructor.
		var dragToDismissEnabled = false
		// Null here only means the key was not seen; it is not a value to write into the content.
		var position: PlacementType? = null
		var state: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> url = nullableStringAdapter.fromJson(reader)
				1 -> style = nullableStyleAdapter.fromJson(reader)
				2 -> displayDuration = nullableLongAdapter.fromJson(reader)
				3 -> dragToDismissEnabled = booleanAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("dragToDismissEnabled", "should_vertical_drag_dismiss", reader)
				4 -> position = placementAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("position", "position", reader)
				5 -> state = intAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("state", "state", reader)
				-1 -> {
					// An unknown key is skipped together with its value, so the keys after it are
					// still read.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		val result = InAppMessageContent(url, style, displayDuration, dragToDismissEnabled)
		// position and state are vars outside the constructor, so they are set afterwards; JSON
		// without "position" leaves the content's own default untouched.
		if (position != null) result.position = position
		if (state != null) result.state = state
		return result
	}

	override fun toJson(writer: JsonWriter, value_: InAppMessageContent?) {
		if (value_ == null) {
			// A null content is refused here; callers that need to write null must wrap this
			// adapter with nullSafe().
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.url)
		writer.name("styles")
		nullableStyleAdapter.toJson(writer, value_.style)
		writer.name("display_duration")
		nullableLongAdapter.toJson(writer, value_.displayDuration)
		writer.name("should_vertical_drag_dismiss")
		booleanAdapter.toJson(writer, value_.dragToDismissEnabled)
		writer.name("position")
		placementAdapter.toJson(writer, value_.position)
		writer.name("state")
		intAdapter.toJson(writer, value_.state)
		writer.endObject()
	}
}
