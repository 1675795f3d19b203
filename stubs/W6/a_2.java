// Stand-in for kotlin-reflect's W6.a_2 (minified AbstractTypeConstructor.ModuleViewTypeConstructor). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package W6;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class a_2 {
    /** The type refiner. */
    public KotlinTypeRefiner a;
}
