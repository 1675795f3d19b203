// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class AbstractDeserializedPackageFragmentProvider {
    /** Finds the package fragment for a name. */
    public abstract DeserializedPackageFragment a(FqName fqName);

    public abstract DeserializationComponents getComponents();
}
