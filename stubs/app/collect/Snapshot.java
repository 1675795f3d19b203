// Stand-in for the immutable list (Guava RegularImmutableList-like) that the lifted ObjectList
// builder hands out: the first size elements of array, unchanged.
package app.collect;

import java.util.AbstractList;

public final class Snapshot extends AbstractList<Object> {
    public static final Snapshot EMPTY = new Snapshot(0, new Object[0]);
    private final int size;
    private final Object[] array;

    public Snapshot(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
