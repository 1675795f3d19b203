/*
 * Moshi adapter for DismissAction, which carries no fields. Reading consumes a whole JSON object,
 * skips each key and value, and returns a new DismissAction. Writing emits an empty object for any
 * non-null value and throws on null.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DismissActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DismissAction>() {
  /**
   * No names are registered, so selectName yields -1 and every field is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 35 is 21 prefix characters plus 13 for "DismissAction" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DismissAction").append(')')
  }

  public override fun fromJson(reader: JsonReader): DismissAction {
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
    return DismissAction()
  }

  public override fun toJson(writer: JsonWriter, value: DismissAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
