// Stand-in for kotlin-stdlib's KProperty1 under its minified name o6.n_2; it is a
// kotlin.reflect.KProperty1 (h6.l_2, the property reference, implements it).
package o6;

public interface n_2<T, V> extends kotlin.reflect.KProperty1<T, V> {
}
