// Stand-in for kotlin-stdlib's listOf(element) under the name app.collect.ListFactory; hands on to
// kotlin.collections.CollectionsKt.
package app.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
