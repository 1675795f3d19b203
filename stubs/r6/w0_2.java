// Stand-in for kotlin-reflect's r6.w0_2 (minified UtilKt, toJavaClass). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public final class w0_2 {
    private w0_2() {
    }

    /** The Java class of a class descriptor, or null. */
    public static Class<?> g(ClassDescriptor descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
