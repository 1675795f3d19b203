/*
 * Keeps a growable Object array with a count of used slots and a flag marking the array as shared
 * with a snapshot. add goes through ensureCapacity, which grows the array or, when the flag is
 * set, clones it, so an array handed out by snapshot is not written to afterwards. The same array
 * field can hold other objects: the UnwrappedType constructor stores a type there for getType, and
 * a and c cast it to ActionBarContextView. Which cast is valid depends on the constructor that
 * filled it.
 */
package app.collect;

import androidx.appcompat.widget.ActionBarContextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import w0.Y_2;

public class ObjectList implements Y_2 {
    public int size;
    public Object array;
    public boolean shareable;

    public ObjectList() {
        this.array = new Object[4];
        this.size = 0;
    }

    @Override
    public void a() {
        // While a snapshot may share the array, this does nothing.
        if (shareable) {
            return;
        }
        // The array field is reinterpreted as a view here, so this only works on an instance whose
        // field was set to one.
        final ActionBarContextView view = (ActionBarContextView) this.array;
        view.a0 = null;
        ActionBarContextView.b(view, size);
    }

    @Override
    public void b() {
        shareable = true;
    }

    @Override
    public void c() {
        ActionBarContextView.a((ActionBarContextView) array);
        shareable = false;
    }

    public KotlinType getType() {
        return (UnwrappedType) array;
    }

    public void add(final Object o) {
        // Fails fast on null elements
        o.getClass();
        // Growing or cloning first keeps the write below from touching an array a snapshot still
        // holds.
        this.ensureCapacity(this.size + 1);
        ((Object[]) this.array)[this.size++] = o;
    }

    public void ensureCapacity(final int minCapacity) {
        final Object[] array2;
        final int length = (array2 = (Object[]) this.array).length;
        if (length < minCapacity) {
            // Growth is 1.5 times plus one, so a length of 4 becomes 7.
            int newCapacity = length + (length >> 1) + 1;
            // When 1.5 times is not enough, the next power of two at or above minCapacity is used.
            // For example, length 4 and minCapacity 20 give highestOneBit(19) = 16, doubled to 32.
            if (newCapacity < minCapacity) {
                final int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A capacity that overflowed to a negative number is clamped to Integer.MAX_VALUE. The
            // new array is private, so sharing ends.
            this.array = Arrays.copyOf(array2, (newCapacity < 0) ? Integer.MAX_VALUE : newCapacity);
            this.shareable = false;
        }
        else if (this.shareable) {
            // When no growth is needed but a snapshot shares the array, a same-size copy is taken
            // before the caller writes.
            this.array = array2.clone();
            this.shareable = false;
        }
    }

    public Snapshot snapshot() {
        // Setting the flag first makes the next add copy the array instead of changing what the
        // returned Snapshot sees.
        this.shareable = true;
        final Object[] array = (Object[]) this.array;
        final int size = this.size;
        // Reading the static field triggers the class's initialization
        final Setting current = Settings.CURRENT;
        // An empty list returns the shared EMPTY snapshot and does not wrap its array.
        if (size == 0) {
            return Snapshot.EMPTY;
        }
        return new Snapshot(size, array);
    }

    /**
     * The UnwrappedType goes into the array field, and getType casts it back. The caller sets size
     * and the shared flag directly.
     */
    public ObjectList(final UnwrappedType type, final int size, final boolean shareable) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.array = type;
        this.size = size;
        this.shareable = shareable;
    }

    public ObjectList(final int unused) {
    }
}
