/*
 * Three delivery modes, each mapped by Moshi to a lowercase JSON name.
 */
package app.payload;

import com.squareup.moshi.Json;

public enum DeliveryMode {
    @Json(name = "whenever")
    WHENEVER,
    @Json(name = "buffer")
    BUFFER,
    @Json(name = "immediate")
    IMMEDIATE,
}
