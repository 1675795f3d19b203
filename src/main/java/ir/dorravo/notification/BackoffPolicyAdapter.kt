/*
 * A Moshi adapter that maps WorkManager BackoffPolicy values to and from lowercase JSON strings.
 */
package ir.dorravo.notification

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import androidx.work.BackoffPolicy

internal class BackoffPolicyAdapter {

    /**
     * Matching is exact, so any other string, including "Linear", becomes null.
     */
    @FromJson
    fun fromJson(json: String): BackoffPolicy? = when (json) {
        "exponential" -> BackoffPolicy.EXPONENTIAL
        "linear" -> BackoffPolicy.LINEAR
        else -> null
    }

    @ToJson
    fun toJson(backoffPolicy: BackoffPolicy): String = when (backoffPolicy) {
        BackoffPolicy.EXPONENTIAL -> "exponential"
        BackoffPolicy.LINEAR -> "linear"
        else -> ""
    }
}
