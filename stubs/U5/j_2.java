// Stand-in for kotlin-stdlib's merged Iterable wrapper under its minified name U5.j_2; kind 2 is
// SequencesKt.asIterable (iterates the wrapped kotlin.sequences.Sequence).
package U5;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class j_2 implements Iterable {
    // Only kind 2 (a wrapped Sequence) is built here.
    private final Object source;

    public j_2(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ((Sequence) source).iterator();
    }
}
