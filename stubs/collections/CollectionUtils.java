// Stand-in for kotlin-stdlib's Collection.plus(Iterable) under the name collections.CollectionUtils;
// hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
