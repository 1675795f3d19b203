// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface ClassifierDescriptor extends DeclarationDescriptor {
    SimpleType getDefaultType();

    TypeConstructor getTypeConstructor();
}
