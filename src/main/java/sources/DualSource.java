package sources;

import com.squareup.moshi.JsonAdapter;

/**
 * Two adapter factories added to the Moshi builder together, first before second
 * (app.functions.SwitchLambda kind 15).
 */
public final class DualSource {
    public final JsonAdapter.Factory first;
    public final JsonAdapter.Factory second;

    public DualSource(JsonAdapter.Factory first, JsonAdapter.Factory second) {
        this.first = first;
        this.second = second;
    }
}
