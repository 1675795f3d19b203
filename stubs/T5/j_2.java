// Stand-in for kotlin-stdlib's Pair under its minified name T5.j_2. kotlin.Pair is final, so this
// holds the one real kotlin.Pair (field pair) and hands on to it; the KeyValue names extend it.
package T5;

import kotlin.Pair;

public class j_2 {
    public final Pair<Object, Object> pair;

    public j_2(Object first, Object second) {
        this.pair = new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && pair.equals(((j_2) other).pair);
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
