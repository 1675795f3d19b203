package ir.dorravo.notification

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import androidx.work.BackoffPolicy as BackoffType

internal class BackoffPolicyAdapter {

    /**
     * Matching is exact, so any other string, including other casing, decodes to null instead of
     * failing.
     */
    @FromJson
    fun fromJson(json: String): BackoffType? = when (json) {
        "exponential" -> BackoffType.EXPONENTIAL
        "linear" -> BackoffType.LINEAR
        else -> null
    }

    /**
     * Writes the same lowercase names that fromJson accepts.
     */
    @ToJson
    fun toJson(backoffPolicy: BackoffType): String = when (backoffPolicy) {
        BackoffType.EXPONENTIAL -> "exponential"
        BackoffType.LINEAR -> "linear"
        else -> ""
    }
}
