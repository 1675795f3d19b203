// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types;

public final class TypeProjectionImpl implements TypeProjection {
    private final Variance projection;
    private final KotlinType type;

    public TypeProjectionImpl(Variance projection, KotlinType type) {
        this.projection = projection;
        this.type = type;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public boolean isStarProjection() {
        return false;
    }

    @Override
    public Variance getProjectionKind() {
        return projection;
    }
}
