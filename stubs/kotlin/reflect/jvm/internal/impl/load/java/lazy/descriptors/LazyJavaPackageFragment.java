// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * In this stub the constructor stores nothing and every method throws
 * UnsupportedOperationException, unlike kotlin-reflect, whose fragment returns its package name,
 * binary classes and annotations.
 */
public final class LazyJavaPackageFragment implements ClassOrPackageFragmentDescriptor {
    public LazyJavaPackageFragment(LazyJavaResolverContext outerContext, JavaPackage jPackage) {
    }

    public FqName getFqName() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public Map<String, KotlinJvmBinaryClass> getBinaryClasses() {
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
}
