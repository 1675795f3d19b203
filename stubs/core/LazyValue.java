// Stand-in for kotlin-stdlib's Lazy under the name core.LazyValue; it is a kotlin.Lazy (Kotlin
// callers read .value). Made by app.collect.LazyFactory.lazy.
package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
