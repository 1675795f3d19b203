/*
 * Moshi adapter for DialogAction. It maps the JSON keys title, content, icon, buttons and inputs
 * onto the constructor, and the key "icon" feeds iconUrl. One nullable string adapter serves all
 * three text fields, and list adapters handle the buttons and inputs. When reading, a missing list
 * becomes an empty list, but a list given as an explicit null throws. Writing always emits all
 * five keys in the same order as the options.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ir.dorravo.notification.messages.downstream.NotificationButton

internal class DialogActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DialogAction>() {
  /**
   * The index of each name here must match its branch in fromJson: title is 0 through inputs at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "icon",
      "buttons", "inputs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val listOfNotificationButtonAdapter: JsonAdapter<List<NotificationButton>> =
      moshi.adapter<List<NotificationButton>>(Types.newParameterizedType(List::class.java,
      NotificationButton::class.java), emptySet(), "buttons")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "inputs")

  /**
   * Capacity 34 is 21 prefix characters plus 12 for "DialogAction" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DialogAction").append(')')
  }

  public override fun fromJson(reader: JsonReader): DialogAction {
    var title: String? = null
    var content: String? = null
    var icon: String? = null
    var buttons: List<NotificationButton>? = null
    var inputs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> icon = nullableStringAdapter.fromJson(reader)
        // "buttons": null throws unexpectedNull, while a missing "buttons" key leaves the local
        // null and it becomes an empty list below.
        3 -> buttons = listOfNotificationButtonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buttons", "buttons", reader)
        4 -> inputs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputs", "inputs",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"Hi"} gives title "Hi", a null content and iconUrl, and empty buttons
    // and inputs.
    return DialogAction(
      title = title,
      content = content,
      iconUrl = icon,
      buttons = buttons ?: emptyList(),
      inputs = inputs ?: emptyList()
    )
  }

  public override fun toJson(writer: JsonWriter, value: DialogAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("buttons")
    listOfNotificationButtonAdapter.toJson(writer, value.buttons)
    writer.name("inputs")
    listOfStringAdapter.toJson(writer, value.inputs)
    writer.endObject()
  }
}
