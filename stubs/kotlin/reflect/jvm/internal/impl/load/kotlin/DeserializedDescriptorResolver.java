// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public abstract class DeserializedDescriptorResolver {
    public abstract MemberScope createKotlinPackagePartScope(LazyJavaPackageFragment descriptor, KotlinJvmBinaryClass kotlinClass);
}
