package ir.dorravo.dispatch;

import F6.d_2;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

/**
 * Supplies the supertypes of a class, mapped through {@code d_2.X}, as its DFS neighbours.
 */
public final class SupertypeNeighbors implements DFS.Neighbors {
    /**
     * The class holds no state, so this one instance serves every traversal.
     */
    public static final SupertypeNeighbors INSTANCE = new SupertypeNeighbors();

    @Override
    public final Iterable getNeighbors(Object current) {
        // Every node reached in the traversal must be a ClassDescriptor.
        Collection<KotlinType> supertypes = ((ClassDescriptor) current).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        e7.f_2 mapped = e7.k_2.f(U5.l_2.l((Iterable) supertypes), d_2.X);
        return new U5.j_2(2, mapped);
    }
}
