/*
 * Moshi adapter for AppAction, which has no properties. Reading walks a JSON object, discards
 * every name and value in it, and returns a new AppAction. Writing always emits an empty object,
 * so a round trip of any AppAction yields {}.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AppActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppAction>() {
  /**
   * With no names in the options, selectName returns -1 for every key, so each field goes through
   * the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 31 is the full length of the built string: 21 characters of prefix, 9 for "AppAction"
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppAction").append(')')
  }

  public override fun fromJson(reader: JsonReader): AppAction {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppAction()
  }

  public override fun toJson(writer: JsonWriter, value: AppAction?) {
    // Null is rejected here; only a nullSafe() wrapper lets a null value be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
