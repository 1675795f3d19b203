// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class IntersectionTypeConstructor {
    public abstract IntersectionTypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract SimpleType createType();
}
