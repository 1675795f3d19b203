/*
 * Supplies a stateless neighbour function for a DFS over class descriptors, shared through the
 * single INSTANCE. It keeps no state between calls, so one object serves every traversal.
 */
package ir.dorravo.dispatch;

import F6.d_2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.utils.DFS;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Supplies the supertypes of a class, mapped through {@code d_2.X}, as its DFS neighbours.
 */
public final class SupertypeNeighbors implements DFS.Neighbors {
    public static final SupertypeNeighbors INSTANCE = new SupertypeNeighbors();

    /**
     * Casts the node to ClassDescriptor and maps its type constructor's supertypes lazily through
     * d_2.X, dropping null results, so a supertype that maps to null is never visited.
     */
    @Override
    public final Iterable getNeighbors(Object current) {
        Collection<KotlinType> supertypes = ((ClassDescriptor) current).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Sequence mapped = SequencesKt.mapNotNull(CollectionsKt.asSequence(supertypes), d_2.X);
        return SequencesKt.asIterable(mapped);
    }
}
