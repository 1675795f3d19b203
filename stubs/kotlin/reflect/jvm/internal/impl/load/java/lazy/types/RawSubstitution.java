// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public abstract class RawSubstitution {
    /** Erases a type against the given class; the result's S is the erased type. */
    public abstract Erased a(SimpleType type, ClassDescriptor declaration, JavaTypeAttributes attr);

    public abstract static class Erased {
        public SimpleType S;
    }
}
