// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope.KotlinClassLookupResult.SyntheticClass (under its binary name, as the caller imports it). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import lookup.LookupResult;

public abstract class LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass extends LookupResult {
}
