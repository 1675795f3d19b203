// Stand-in for kotlin-stdlib's SequencesKt (part) under its minified name e7.k_2; hands on to
// kotlin.sequences.SequencesKt.
package e7;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    /** mapNotNull */
    public static f_2 f(Sequence sequence, Function1 transform) {
        Sequence mapped = SequencesKt.mapNotNull(sequence, transform);
        return mapped::iterator;
    }
}
