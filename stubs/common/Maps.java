// Stand-in for kotlin-stdlib's mapOf(pair) under the name common.Maps; hands on to
// kotlin.collections.MapsKt with the real kotlin.Pair that T5.j_2 holds.
package common;

import java.util.Map;

import kotlin.collections.MapsKt;

public class Maps {
    protected Maps() {
    }

    public static Map of(T5.j_2 pair) {
        return MapsKt.mapOf(pair.pair);
    }
}
