// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

public abstract class JvmPackageScope {
    /** The resolver context. */
    public LazyJavaResolverContext a;

    /** The package fragment. */
    public LazyJavaPackageFragment b;
}
