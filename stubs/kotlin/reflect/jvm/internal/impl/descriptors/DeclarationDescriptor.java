// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public interface DeclarationDescriptor extends Named {
    DeclarationDescriptor getContainingDeclaration();

    Annotations getAnnotations();
}
