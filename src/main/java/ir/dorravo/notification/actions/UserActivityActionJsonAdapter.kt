/*
 * Converts UserActivityAction to and from a JSON object. fromJson reads fields in any order, skips
 * unknown names, requires action_data, and builds the action only after the whole object is
 * consumed. toJson writes both keys in a fixed order.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [UserActivityAction]; the `action_data` JSON field is bound to `activityClassName`
 * and `activity_extra` to `activityExtra`.
 */
internal class UserActivityActionJsonAdapter(moshi: Moshi) : JsonAdapter<UserActivityAction>() {

	/**
	 * Index order matters: selectName returns 0 for activity_extra and 1 for action_data, matching
	 * the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("activity_extra", "action_data")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "activityExtra")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "activityClassName")

	override fun toString(): String {
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("UserActivityAction").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): UserActivityAction? {
		reader.beginObject()
		var extra: String? = null
		var className: String? = null

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> extra = nullableStringAdapter.fromJson(reader)
				// A JSON null here fails at once, while a missing key fails only after endObject;
				// a repeated key overwrites the earlier value.
				1 -> className = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("activityClassName", "action_data", reader)

				-1 -> {
					// An unknown key is dropped together with its whole value, even a nested
					// object, so the reader stays aligned on the next name.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return UserActivityAction(
			activityExtra = extra,
			activityClassName = className ?: throw Util.missingProperty("activityClassName", "action_data", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: UserActivityAction?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("activity_extra")
		nullableStringAdapter.toJson(writer, value_.activityExtra)
		writer.name("action_data")
		stringAdapter.toJson(writer, value_.activityClassName)
		writer.endObject()
	}
}
