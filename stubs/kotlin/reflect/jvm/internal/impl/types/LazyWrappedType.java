// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.LazyWrappedType. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.jvm.functions.Function0;

public abstract class LazyWrappedType {
    /** The computation of the wrapped type. */
    public Function0<?> U;
}
