/*
 * Converts IntentAction to and from a JSON object whose keys uri, action, category,
 * market_package_name and resolvers map to the properties data, action, categories,
 * marketPackageName and resolvers. All five are nullable and optional. fromJson clears one mask
 * bit per key it sees. If every key appeared, it uses the primary constructor. Otherwise it calls
 * the default-arguments constructor reflectively so IntentAction's own defaults fill the absent
 * fields. toJson always writes all five keys in the same order.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class IntentActionJsonAdapter(moshi: Moshi) : JsonAdapter<IntentAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "action",
        "category", "market_package_name", "resolvers")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "data")
    /**
     * A single list adapter serves both categories and resolvers, since both are nullable lists of
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")

    /**
     * Caches the reflective constructor after the first lookup. Concurrent first calls each find
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IntentAction>? = null

    override fun fromJson(reader: JsonReader): IntentAction {
        var data: String? = null
        var action: String? = null
        var categories: List<String>? = null
        var marketPackageName: String? = null
        var resolvers: List<String>? = null
        // Bits 0 to 4 track data, action, categories, marketPackageName and resolvers in key
        // order. A bit left set means the key was absent and the constructor should use that
        // property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so a JSON null overrides the default
                    // instead of falling back to it.
                    data = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    categories = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    marketPackageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    resolvers = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, reached only when all five keys were read.
        // For example, an object with only uri leaves mask at 0xfffffffe. That takes the
        // reflective path, and the other four properties get their defaults.
        return if (mask == 0xffffffe0.toInt()) {
            IntentAction(
                data = data,
                action = action,
                categories = categories,
                marketPackageName = marketPackageName,
                resolvers = resolvers)
        } else {
            // The parameter list is the five properties, then the int mask, then the
            // default-constructor marker required by the synthetic constructor.
            val localConstructor = constructorRef ?: IntentAction::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, List::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
            also { constructorRef = it }
            // Unlike the required-field adapters, this path has no missingProperty checks, because
            // no property here is mandatory.
            localConstructor.newInstance(
                data, action, categories, marketPackageName, resolvers, mask, null)
        }
    }

    /**
     * Null properties are passed to the nullable adapters, and the writer's null setting decides
     * whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: IntentAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("category")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.name("market_package_name")
        nullableStringAdapter.toJson(writer, value_.marketPackageName)
        writer.name("resolvers")
        nullableListOfStringAdapter.toJson(writer, value_.resolvers)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("IntentAction").append(')') }
}
