// Stand-in for kotlin-stdlib's CollectionsKt (part) under its minified name U5.l_2; hands on to
// kotlin.collections.CollectionsKt.
package U5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class l_2 {
    private l_2() {
    }

    /** toList */
    public static List N(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** asSequence */
    public static Sequence l(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }
}
