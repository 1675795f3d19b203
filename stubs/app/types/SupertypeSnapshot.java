// Stand-in for kotlin-reflect's app.types.SupertypeSnapshot (renamed AbstractTypeConstructor.Supertypes). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package app.types;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class SupertypeSnapshot {
    public SupertypeSnapshot(Collection<KotlinType> allSupertypes) {
    }
}
