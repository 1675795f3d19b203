// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.Set;
import keys.ClassKey;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public abstract class ClassDeserializer {
    public static Set<ClassId> BLACK_LIST;

    public abstract ClassDescriptor createClass(ClassKey key);
}
