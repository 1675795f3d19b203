// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.KotlinType. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();

    public abstract List<TypeProjection> getArguments();

    public abstract MemberScope getMemberScope();

    /** Refines this type with the given refiner. */
    public abstract KotlinType refine_2(KotlinTypeRefiner kotlinTypeRefiner);
}
