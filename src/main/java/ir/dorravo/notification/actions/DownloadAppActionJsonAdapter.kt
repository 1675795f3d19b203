/*
 * Converts DownloadAppAction to and from a JSON object keyed by dl_url, package_name,
 * open_immediate, notif_title and time_to_install. fromJson records which of the three defaulted
 * fields appeared in a bit mask. If all three appeared, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin default-arguments constructor through reflection, so the class's
 * own defaults fill the gaps. dl_url and package_name are required and non-null.
 */
package ir.dorravo.notification.actions

import time.Duration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DownloadAppActionJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadAppAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dl_url", "package_name",
        "open_immediate", "notif_title", "time_to_install")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "downloadUrl")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "openImmediate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fileTitle")
    private val nullableTimeAdapter: JsonAdapter<Duration?> = moshi.adapter(Duration::class.java,
        emptySet(), "timeToInstall")

    /**
     * Caches the reflective constructor after the first lookup. If two threads race, each finds
     * the same constructor, so the cache stays consistent.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadAppAction>? = null

    override fun fromJson(reader: JsonReader): DownloadAppAction {
        var downloadUrl: String? = null
        var packageName: String? = null
        // This false is only a placeholder. It is passed when open_immediate is absent, and the
        // default constructor then ignores it because bit 2 of the mask is still set.
        var openImmediate: Boolean? = false
        // Bits 2, 3 and 4 stand for openImmediate, fileTitle and timeToInstall. A set bit means
        // the field was absent and should take its declared default.
        var mask = -1
        var fileTitle: String? = null
        var timeToInstall: Duration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws here. An absent key is
                    // caught later by missingProperty.
                    downloadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
                        "dl_url", reader)
                }
                1 -> {
                    packageName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageName",
                        "package_name", reader)
                }
                2 -> {
                    openImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openImmediate",
                        "open_immediate", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit null is accepted and still clears the bit, so it overrides the
                    // default rather than falling back to it.
                    fileTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    timeToInstall = nullableTimeAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, so it is matched only when all three
        // defaulted keys were present. For example, JSON with only dl_url, package_name and
        // open_immediate leaves mask at 0xfffffffb. That takes the reflective path, and fileTitle
        // and timeToInstall get their defaults.
        return if (mask == 0xffffffe3.toInt()) {
            DownloadAppAction(
                downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "dl_url", reader),
                packageName = packageName ?: throw Util.missingProperty("packageName", "package_name", reader),
                openImmediate = openImmediate!!,
                fileTitle = fileTitle,
                timeToInstall = timeToInstall)
        } else {
            // The signature is the five properties followed by the int mask and the
            // default-constructor marker, matching the synthetic constructor the Kotlin compiler
            // emits for default arguments.
            val localConstructor = constructorRef ?: DownloadAppAction::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                Duration::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { constructorRef = it }
            localConstructor.newInstance(
                downloadUrl ?: throw Util.missingProperty("downloadUrl", "dl_url", reader),
                packageName ?: throw Util.missingProperty("packageName", "package_name", reader),
                openImmediate, fileTitle, timeToInstall, mask, null)
        }
    }

    /**
     * Writes all five keys in fixed order. Null nullable fields go through the nullable adapters,
     * and the writer's null handling decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadAppAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dl_url")
        stringAdapter.toJson(writer, value_.downloadUrl)
        writer.name("package_name")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("open_immediate")
        booleanAdapter.toJson(writer, value_.openImmediate)
        writer.name("notif_title")
        nullableStringAdapter.toJson(writer, value_.fileTitle)
        writer.name("time_to_install")
        nullableTimeAdapter.toJson(writer, value_.timeToInstall)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DownloadAppAction").append(')') }
}
