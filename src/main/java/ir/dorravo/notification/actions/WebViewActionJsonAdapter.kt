/*
 * Converts WebViewAction to and from JSON with a single optional url key. fromJson records in a
 * bit mask whether url appeared. If it did not, fromJson builds the object through the Kotlin
 * defaults constructor so the declared default applies; that constructor is looked up by
 * reflection once and then cached.
 */
package ir.dorravo.notification.actions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [WebViewAction]; the `url` JSON field is bound to `webUrl`.
 */
internal class WebViewActionJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewAction>() {

	private val options: JsonReader.Options = JsonReader.Options.of("url")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "webUrl")

	@Volatile
	private var constructorRef: Constructor<WebViewAction>? = null

	override fun toString(): String {
		return buildString(35) {
			append("GeneratedJsonAdapter(").append("WebViewAction").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): WebViewAction? {
		reader.beginObject()
		var url: String? = null
		// Starts with every bit set, and clearing bit 0 marks url as seen: {"url":"x"} and
		// {"url":null} both leave -2, while {} leaves -1.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					url = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return if (mask0 == -2) {
			WebViewAction(url)
		} else {
			// Reached only when url was absent; newInstance receives mask -1, which tells the
			// constructor to substitute the default for webUrl.
			@Suppress("LocalVariableName") var constructorRef = this.constructorRef
			if (constructorRef == null) {
				constructorRef = WebViewAction::class.java.getDeclaredConstructor(
					String::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				)
				this.constructorRef = constructorRef
			}
			@Suppress("UNCHECKED_CAST")
			constructorRef.newInstance(
				url, mask0, null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: WebViewAction?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.webUrl)
		writer.endObject()
	}
}
