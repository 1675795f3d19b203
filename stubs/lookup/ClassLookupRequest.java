// Stand-in for kotlin-reflect's lookup.ClassLookupRequest (renamed LazyJavaPackageScope.FindClassRequest). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package lookup;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

public abstract class ClassLookupRequest {
    public Name name;

    public JavaClass javaClass;
}
