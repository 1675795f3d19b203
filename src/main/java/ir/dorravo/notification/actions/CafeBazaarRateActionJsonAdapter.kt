/*
 * Moshi adapter for CafeBazaarRateAction, a type built with no arguments. fromJson accepts any
 * JSON object, skips each of its fields and returns a fresh instance, so extra keys are ignored
 * rather than rejected. toJson writes {} for any non-null value and throws on null.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CafeBazaarRateActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CafeBazaarRateAction>() {
  /**
   * Empty options make selectName return -1 for every name, so every key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 42 is 21 prefix characters plus 20 for "CafeBazaarRateAction" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CafeBazaarRateAction").append(')')
  }

  public override fun fromJson(reader: JsonReader): CafeBazaarRateAction {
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
    return CafeBazaarRateAction()
  }

  public override fun toJson(writer: JsonWriter, value: CafeBazaarRateAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
