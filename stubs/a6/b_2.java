// Stand-in for kotlin-stdlib's EnumEntriesList under its minified name a6.b_2 (the enum's entries
// as a list); hands on to kotlin.enums.EnumEntriesKt.enumEntries.
package a6;

import java.util.AbstractList;
import java.util.List;

public final class b_2<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
    private final List<E> entries;

    public b_2(E[] entries) {
        this.entries = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
