// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public final class LazyJavaClassDescriptor implements ClassDescriptor {
    /** The resolver context of this class. */
    public LazyJavaResolverContext c0;

    /** The additional supertype class. */
    public final ClassDescriptor b0;

    /** The member scope. */
    public LazyJavaClassMemberScope j0;

    private final JavaClass jClass;

    /** Defaults constructor (mask and marker), as Kotlin callers compile it. */
    public LazyJavaClassDescriptor(LazyJavaResolverContext outerContext, DeclarationDescriptor containingDeclaration, JavaClass jClass,
            ClassDescriptor additionalSupertypeClassDescriptor, int mask, DefaultConstructorMarker marker) {
        this.jClass = jClass;
        this.b0 = additionalSupertypeClassDescriptor;
    }

    public JavaClass getJClass() {
        return jClass;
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
