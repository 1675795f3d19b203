// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.TypeProjection. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types;

public interface TypeProjection {
    KotlinType getType();

    boolean isStarProjection();

    Variance getProjectionKind();
}
