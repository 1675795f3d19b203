// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class DeserializedMemberScope {
    /** The scope's implementation. */
    public Implementation b;

    /** Names of classifiers not declared here, or null. */
    public abstract Set<Name> f();

    public abstract Set<Name> getClassNames();

    public interface Implementation {
        /** Names of the type aliases. */
        Set<Name> b();
    }
}
