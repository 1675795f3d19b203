// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import java.util.Collection;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * Keeps no state: the constructor ignores all eight arguments and every other member throws
 * UnsupportedOperationException, whereas kotlin-reflect's ClassDescriptorImpl stores the name,
 * modality, kind and supertypes, and its initialize fills in the member scope and constructors.
 */
public final class ClassDescriptorImpl implements ClassDescriptor {
    public ClassDescriptorImpl(DeclarationDescriptor containingDeclaration, Name name, Modality modality, ClassKind kind,
            Collection<KotlinType> supertypes, SourceElement source, boolean isExternal, StorageManager storageManager) {
    }

    public void initialize(MemberScope unsubstitutedMemberScope, Set<ClassConstructorDescriptor> constructors,
            ClassConstructorDescriptor primaryConstructor) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public Name getName() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public Annotations getAnnotations() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public SimpleType getDefaultType() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
