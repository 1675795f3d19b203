// Stand-in for kotlin-stdlib's KProperty1 under the name reflect.PropertyHandle; it is an
// o6.n_2, i.e. a kotlin.reflect.KProperty1.
package reflect;

public interface PropertyHandle<T, V> extends o6.n_2<T, V> {
}
