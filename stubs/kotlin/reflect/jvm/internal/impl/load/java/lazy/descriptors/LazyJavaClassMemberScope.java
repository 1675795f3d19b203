// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaConstructor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * In this stub each static accessor throws UnsupportedOperationException, and the constructor
 * keeps only the owner and Java class, ignoring the other arguments and leaving q and r null,
 * unlike kotlin-reflect, which fills its lazy values when constructed.
 */
public final class LazyJavaClassMemberScope {
    /** The class that owns the scope. */
    public final ClassDescriptor m;

    /** The Java class. */
    public final JavaClass n;

    /** Names of nested classes. */
    public NotNullLazyValue<Set<Name>> q;

    /** Enum entry fields by name. */
    public NotNullLazyValue<Map<Name, JavaField>> r;

    public LazyJavaClassMemberScope(LazyJavaResolverContext c, ClassDescriptor ownerDescriptor, JavaClass jClass, boolean skipRefinement,
            LazyJavaClassMemberScope mainScope) {
        this.m = ownerDescriptor;
        this.n = jClass;
    }

    public static ClassConstructorDescriptor _access$resolveConstructor(LazyJavaClassMemberScope scope, JavaConstructor constructor) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static ClassConstructorDescriptor _access$createDefaultRecordConstructor(LazyJavaClassMemberScope scope) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static ClassConstructorDescriptor _access$createDefaultConstructor(LazyJavaClassMemberScope scope) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static Collection<SimpleFunctionDescriptor> _access$searchMethodsByNameWithoutBuiltinMagic(LazyJavaClassMemberScope scope, Name name) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static Collection<SimpleFunctionDescriptor> _access$searchMethodsInSupertypesWithoutBuiltinMagic(LazyJavaClassMemberScope scope, Name name) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
