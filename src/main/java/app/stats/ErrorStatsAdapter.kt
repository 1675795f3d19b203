/*
 * Converts ErrorStats to and from JSON through plain maps. toJson turns each step into its JSON
 * name and hands the whole map to the generic adapter. fromJson reads the value as one map and
 * rebuilds both typed maps, dropping any entry it cannot read.
 */
package app.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import notification.NotificationKey

/**
 * JSON form of [ErrorStats]:
 * {"failures": {"<step json name>": count, ...}, "send_errors": {"<error>": count, ...}}.
 * Step names are the NotificationKey @Json names; unknown ones are skipped.
 */
class ErrorStatsAdapter(moshi: Moshi) : JsonAdapter<ErrorStats>() {
    /**
     * Maps each NotificationKey to its JSON name and back; toJson casts each result to String.
     */
    private val keyAdapter = moshi.adapter(NotificationKey::class.java)
    private val anyAdapter = moshi.adapter(Any::class.java)

    override fun toJson(writer: JsonWriter, value: ErrorStats?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        anyAdapter.toJson(
            writer, mapOf(
                "failures" to value.failureReasonsCount.entries.associate { (step, count) -> keyAdapter.toJsonValue(step) as String to count },
                "send_errors" to value.sendErrorsCount,
            )
        )
    }

    override fun fromJson(reader: JsonReader): ErrorStats? {
        // A top-level value that is not an object, such as an array or null, gives null rather
        // than an exception.
        val json = reader.readJsonValue() as? Map<*, *> ?: return null
        val failures = LinkedHashMap<NotificationKey, Int>()
        (json["failures"] as? Map<*, *>)?.forEach { (name, count) ->
            val step = try {
                keyAdapter.fromJsonValue(name)
            } catch (e: Exception) {
                null
            }
            // Counts are accepted as any Number, since readJsonValue gives JSON numbers as Double,
            // so 3.0 becomes 3; an entry whose count is not a number is dropped.
            if (step != null && count is Number) failures[step] = count.toInt()
        }
        val sendErrors = LinkedHashMap<String, Int>()
        (json["send_errors"] as? Map<*, *>)?.forEach { (name, count) ->
            if (name is String && count is Number) sendErrors[name] = count.toInt()
        }
        return ErrorStats(failures, sendErrors)
    }
}
