// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaClassesTracker. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

public interface JavaClassesTracker {
    void reportClass(LazyJavaClassDescriptor classDescriptor);
}
