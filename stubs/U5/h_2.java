// Stand-in for kotlin-stdlib's CollectionsKt.listOfNotNull(vararg) under its minified name U5.h_2.h:
// the non-null elements, in order.
package U5;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    public static List h(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
