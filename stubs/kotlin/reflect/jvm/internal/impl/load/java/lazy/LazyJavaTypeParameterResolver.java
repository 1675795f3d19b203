// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter;

public abstract class LazyJavaTypeParameterResolver {
    /** The resolver context. */
    public LazyJavaResolverContext a;

    /** The declaration that owns the type parameters. */
    public DeclarationDescriptor b;

    /** Offset added to a type parameter's position. */
    public int c;

    /** Position of each type parameter. */
    public Map<JavaTypeParameter, Integer> d;
}
