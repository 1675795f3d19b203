// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

public final class LazyJavaAnnotationsKt {
    private LazyJavaAnnotationsKt() {
    }

    public static Annotations resolveAnnotations(LazyJavaResolverContext c, JavaField annotationsOwner) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
