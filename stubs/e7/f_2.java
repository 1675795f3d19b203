// Stand-in for kotlin-stdlib's Sequence under its minified name e7.f_2; it is a
// kotlin.sequences.Sequence.
package e7;

public interface f_2<T> extends kotlin.sequences.Sequence<T> {
}
