// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

public abstract class DeserializedPackageFragmentImpl extends DeserializedPackageFragment {
    /** The container source. */
    public SourceElement a0;

    public abstract ProtoBasedClassDataFinder getClassDataFinder();
}
