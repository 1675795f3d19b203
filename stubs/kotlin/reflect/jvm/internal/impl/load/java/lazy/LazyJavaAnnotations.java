// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

public abstract class LazyJavaAnnotations {
    /** The resolver context. */
    public LazyJavaResolverContext S;

    /** Whether type-use annotations are freshly supported. */
    public boolean U;
}
