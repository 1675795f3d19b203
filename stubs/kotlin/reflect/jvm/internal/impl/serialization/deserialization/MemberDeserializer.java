// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public abstract class MemberDeserializer {
    /** The deserialization context. */
    public DeserializationContext a;

    /** The proto container of a declaration. */
    public abstract ProtoContainer a(DeclarationDescriptor descriptor);
}
