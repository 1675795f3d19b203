/*
 * Token lifecycle states, serialized by Moshi under their own constant names.
 */
package push.fcm;

import com.squareup.moshi.Json;

public enum TokenState {
    @Json(name = "UNAVAILABLE")
    UNAVAILABLE, @Json(name = "NO_TOKEN")
    NO_TOKEN, @Json(name = "GENERATED")
    GENERATED, @Json(name = "SYNCING")
    SYNCING, @Json(name = "SYNCED")
    SYNCED
}
