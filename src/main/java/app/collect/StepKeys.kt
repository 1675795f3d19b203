package app.collect

import com.squareup.moshi.Json
import notification.NotificationKey

/** The JSON name of a notification build step (its @Json name), used in stats and config keys. */
object StepKeys {
    @JvmStatic
    fun keyOf(step: NotificationKey): String =
        NotificationKey::class.java.getField(step.name).getAnnotation(Json::class.java)?.name ?: step.name.lowercase()
}
