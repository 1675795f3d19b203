package app.metrix.state;

import java.util.LinkedHashMap;
import java.util.Map;

/** Settings the server sends for the SDK; newer values replace older ones. */
public final class SdkConfig {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
