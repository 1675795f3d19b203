// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class KotlinTypeRefiner {
    public abstract KotlinType refineType(KotlinType type);

    public abstract ClassDescriptor findClassAcrossModuleDependencies(ClassId classId);

    public abstract ClassifierDescriptor refineDescriptor(DeclarationDescriptor descriptor);
}
