// Stand-in for kotlin.Pair under the name tuples.KeyValue: the T5.j_2 holder of a real kotlin.Pair.
package tuples;

public final class KeyValue extends T5.j_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
