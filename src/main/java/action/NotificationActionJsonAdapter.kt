/*
 * Converts notification actions to and from one JSON object that holds a type label beside the
 * action's own fields. Reading parses the whole object into a map, looks the label up in SUBTYPES
 * and hands that same map to the chosen class's adapter. Writing goes the other way: it finds the
 * label by the action's class, turns the action into a field map through that class's adapter, and
 * writes the label first, then each field. SUBTYPES is the one table that both directions share.
 */
package action

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.notification.actions.AppAction
import ir.dorravo.notification.actions.CafeBazaarRateAction
import ir.dorravo.notification.actions.DialogAction
import ir.dorravo.notification.actions.DismissAction
import ir.dorravo.notification.actions.DownloadAndWebViewAction
import ir.dorravo.notification.actions.DownloadAppAction
import ir.dorravo.notification.actions.FallbackAction
import ir.dorravo.notification.actions.IntentAction
import ir.dorravo.notification.actions.UrlAction
import ir.dorravo.notification.actions.UserActivityAction
import ir.dorravo.notification.actions.WebViewAction

/**
 * Polymorphic adapter of [NotificationAction]. The JSON object carries the action's own fields
 * plus the label under "action_type"; the label picks the class whose adapter reads the fields.
 * A missing or unknown label gives a [FallbackAction], which only logs when run.
 */
internal class NotificationActionJsonAdapter(private val moshi: Moshi) : JsonAdapter<NotificationAction>() {
    /**
     * Writes each field by its runtime type, since the field map holds only plain maps, lists,
     * strings, numbers and booleans.
     */
    private val objectAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java)

    override fun fromJson(reader: JsonReader): NotificationAction? {
        // Reads the whole object first so the label can sit anywhere among the fields; a JSON
        // null, array or scalar throws here.
        val value = reader.readJsonValue() as? Map<*, *>
            ?: throw JsonDataException("Expected a notification action object at " + reader.path)
        // A label that is not a string, for example a number, misses the table just as an absent
        // one does.
        val type = SUBTYPES[value[LABEL_KEY] as? String] ?: FallbackAction::class.java
        return moshi.adapter(type).fromJsonValue(value)
    }

    override fun toJson(writer: JsonWriter, value: NotificationAction?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // Matches the exact runtime class, so an UrlAction gives "url", while a subclass of a
        // listed class has no label and throws.
        val label = SUBTYPES.entries.firstOrNull { it.value == value.javaClass }?.key
            ?: throw IllegalArgumentException("Unknown notification action type " + value.javaClass.name)
        @Suppress("UNCHECKED_CAST")
        val adapter = moshi.adapter(value.javaClass as Class<NotificationAction>)
        // The cast assumes each subtype adapter writes an object, so its value is a map.
        val fields = adapter.toJsonValue(value) as Map<*, *>
        writer.beginObject()
        writer.name(LABEL_KEY).value(label)
        for ((name, field) in fields) {
            writer.name(name as String)
            objectAdapter.toJson(writer, field)
        }
        writer.endObject()
    }

    override fun toString(): String = "JsonAdapter(NotificationAction)"

    companion object {
        const val LABEL_KEY = "action_type"

        /**
         * Each class appears once, so the search in toJson finds at most one label. Reading an
         * object labelled "fallback" gives FallbackAction, just as a missing label does.
         */
        val SUBTYPES: Map<String, Class<out NotificationAction>> = linkedMapOf(
            "app" to AppAction::class.java,
            "cafe_bazaar_rate" to CafeBazaarRateAction::class.java,
            "dialog" to DialogAction::class.java,
            "dismiss" to DismissAction::class.java,
            "download_app" to DownloadAppAction::class.java,
            "download_and_webview" to DownloadAndWebViewAction::class.java,
            "intent" to IntentAction::class.java,
            "url" to UrlAction::class.java,
            "user_activity" to UserActivityAction::class.java,
            "webview" to WebViewAction::class.java,
            "fallback" to FallbackAction::class.java,
        )
    }
}
