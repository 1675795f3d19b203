/*
 * Converts InAppMessageAction to and from JSON with the keys id, close and action, handing the
 * nested action to whatever adapter Moshi supplies for NotificationAction. fromJson reads keys in
 * any order, skips unknown ones, tracks in a bit mask which keys appeared, and builds the object
 * only after the closing brace. toJson writes all three keys in a fixed order and rejects a null
 * value.
 */
package ir.dorravo.notification.inapp

import action.NotificationAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [InAppMessageAction].
 */
internal class InAppMessageActionJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageAction>() {
	private val options = JsonReader.Options.of("id", "close", "action")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "id")

	private val booleanAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "closing")

	/**
	 * The Moshi instance must be able to supply an adapter for the NotificationAction interface,
	 * or constructing this adapter fails.
	 */
	private val nullableActionAdapter: JsonAdapter<NotificationAction?> =
		moshi.adapter(NotificationAction::class.java, emptySet(), "action")

	@Volatile
	private var constructorRef: Constructor<InAppMessageAction>? = null

	override fun toString(): String {
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("InAppMessageAction").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): InAppMessageAction? {
		reader.beginObject()
		var id: String? = null
		var isClosing = false
		var action: NotificationAction? = null
		// Bits 0, 1 and 2 stand for id, close and action, and each bit is cleared when its key is
		// read; for {"close":true} the mask becomes -1 and not 2 = -3, so bit 1 is clear.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 1.inv()
				}

				1 -> {
					// An explicit "close": null throws here instead of counting as absent; the
					// initial false is only a placeholder until the check after endObject.
					isClosing = booleanAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("closing", "close", reader)
					mask0 = mask0 and 2.inv()
				}

				2 -> {
					// A JSON null for action leaves it null; any other value is handed whole to
					// the NotificationAction adapter.
					action = nullableActionAdapter.fromJson(reader)
					mask0 = mask0 and 4.inv()
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Bit 1 cleared means close was present. Only close is required: an absent id or action
		// stays null. InAppMessageAction has no default values, so there is no defaults
		// constructor to fill an absent close.
		return if ((mask0 and 2) == 0) {
			@Suppress("NULLABLE_TYPE_PARAMETER_AGAINST_NOT_NULL_TYPE_PARAMETER")
			InAppMessageAction(
				id,
				isClosing,
				action
			)
		} else {
			throw Util.missingProperty("closing", "close", reader)
			// Not reached: the constructor taking the mask would be fetched once by reflection and
			// cached in the volatile field for later calls.
			@Suppress("LocalVariableName") var constructorRef = this.constructorRef
			if (constructorRef == null) {
				@Suppress("UNCHECKED_CAST")
				constructorRef = InAppMessageAction::class.java.getDeclaredConstructor(
					String::class.java, Boolean::class.javaPrimitiveType,
					NotificationAction::class.java, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				)
				this.constructorRef = constructorRef
			}
			@Suppress("UNCHECKED_CAST")
			constructorRef.newInstance(
				id, isClosing, action, mask0, null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: InAppMessageAction?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableStringAdapter.toJson(writer, value_.id)
		writer.name("close")
		booleanAdapter.toJson(writer, value_.closing)
		writer.name("action")
		nullableActionAdapter.toJson(writer, value_.action)
		writer.endObject()
	}
}
