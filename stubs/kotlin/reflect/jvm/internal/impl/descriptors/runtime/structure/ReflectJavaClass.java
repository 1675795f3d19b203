// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import java.lang.reflect.Method;

public abstract class ReflectJavaClass {
    public abstract boolean isEnum();

    public static boolean isEnumValuesOrValueOf(ReflectJavaClass javaClass, Method method) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
