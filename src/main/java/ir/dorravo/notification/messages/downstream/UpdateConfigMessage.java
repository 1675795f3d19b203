package ir.dorravo.notification.messages.downstream;

import com.squareup.moshi.Json;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * A downstream config change (message type 61): keys to set and keys to remove.
 * JSON form: {"updates": {"key": "value", ...}, "removes": ["key", ...]}; either may be left out.
 */
public final class UpdateConfigMessage {
    @Json(name = "updates")
    public final Map<String, String> updates;
    @Json(name = "removes")
    public final Collection<String> removes;

    /** Used by Moshi, so a left-out field stays empty rather than null. */
    public UpdateConfigMessage() {
        this(Collections.emptyMap(), Collections.emptyList());
    }

    public UpdateConfigMessage(Map<String, String> updates, Collection<String> removes) {
        this.updates = updates;
        this.removes = removes;
    }
}
