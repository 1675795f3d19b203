// Stand-in for kotlin-stdlib's CollectionsKt.collectionSizeOrDefault(iterable, 10) under its
// minified name U5.n_2.g.
package U5;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int g(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
