// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaRetentionAnnotationDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

public abstract class JavaRetentionAnnotationDescriptor extends JavaAnnotationDescriptor {
    /** The annotation's first argument. */
    public JavaAnnotationArgument d;
}
