// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.storage.StorageManager. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.storage;

import kotlin.jvm.functions.Function0;

public interface StorageManager {
    <T> NotNullLazyValue<T> createLazyValue(Function0<? extends T> computable);
}
