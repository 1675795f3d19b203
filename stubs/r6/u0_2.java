// Stand-in for kotlin-reflect's r6.u0_2 (minified RuntimeTypeMapper). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class u0_2 {
    private u0_2() {
    }

    /** Maps a function to its JVM signature. */
    public static Signature c(FunctionDescriptor function) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public abstract static class Signature {
        /** The signature as text. */
        public abstract String e();
    }
}
