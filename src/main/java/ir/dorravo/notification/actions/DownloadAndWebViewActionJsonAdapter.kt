/*
 * Moshi adapter for DownloadAndWebViewAction, mapping the snake_case keys url, dl_url,
 * package_name, open_immediate, notif_title and time_to_install onto the constructor. Optional
 * strings share one nullable adapter, and the two required strings share a non-null one. The
 * Duration adapter is taken from the Moshi instance this adapter is built with. When reading,
 * dl_url and package_name must be present and non-null, and open_immediate defaults to false.
 * Writing always emits all six keys in options order.
 */
package ir.dorravo.notification.actions

import time.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class DownloadAndWebViewActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadAndWebViewAction>() {
  /**
   * Each name's index must match its branch in fromJson, from url at 0 to time_to_install at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "dl_url", "package_name",
      "open_immediate", "notif_title", "time_to_install")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "webUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "downloadUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "openImmediate")

  private val nullableTimeAdapter: JsonAdapter<Duration?> = moshi.adapter<Duration?>(Duration::class.java,
      emptySet(), "timeToInstall")

  /**
   * Capacity 46 is 21 prefix characters plus 24 for "DownloadAndWebViewAction" plus 1 for ')'.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DownloadAndWebViewAction").append(')')
  }

  public override fun fromJson(reader: JsonReader): DownloadAndWebViewAction {
    var webUrl: String? = null
    var downloadUrl: String? = null
    var packageName: String? = null
    // Starting at false gives an absent "open_immediate" the value false; an explicit null is
    // rejected in branch 3 instead.
    var openImmediate: Boolean? = false
    var fileTitle: String? = null
    var timeToInstall: Duration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> webUrl = nullableStringAdapter.fromJson(reader)
        // An explicit null throws unexpectedNull here, while an absent "dl_url" is caught later by
        // missingProperty when the object is built.
        1 -> downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
            "dl_url", reader)
        2 -> packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
            "package_name", reader)
        3 -> openImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openImmediate",
            "open_immediate", reader)
        4 -> fileTitle = nullableStringAdapter.fromJson(reader)
        5 -> timeToInstall = nullableTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"dl_url":"d","package_name":"p"} builds an action with a null webUrl,
    // fileTitle and timeToInstall and openImmediate false; {"package_name":"p"} throws for
    // downloadUrl.
    return DownloadAndWebViewAction(
      webUrl = webUrl,
      downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "dl_url", reader),
      packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader),
      openImmediate = openImmediate ?: false,
      fileTitle = fileTitle,
      timeToInstall = timeToInstall
    )
  }

  /**
   * The keys are written in the same order as the options list, so a round trip keeps the same
   * names.
   */
  public override fun toJson(writer: JsonWriter, value: DownloadAndWebViewAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.webUrl)
    writer.name("dl_url")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.name("package_name")
    stringAdapter.toJson(writer, value.packageName)
    writer.name("open_immediate")
    booleanAdapter.toJson(writer, value.openImmediate)
    writer.name("notif_title")
    nullableStringAdapter.toJson(writer, value.fileTitle)
    writer.name("time_to_install")
    nullableTimeAdapter.toJson(writer, value.timeToInstall)
    writer.endObject()
  }
}
