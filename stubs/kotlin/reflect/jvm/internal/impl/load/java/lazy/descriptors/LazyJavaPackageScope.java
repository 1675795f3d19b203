// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import lookup.LookupResult;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public abstract class LazyJavaPackageScope {
    /** The package fragment that owns the scope. */
    public LazyJavaPackageFragment n;

    public static LookupResult _access$resolveKotlinBinaryClass(LazyJavaPackageScope scope, KotlinJvmBinaryClass kotlinClass) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
