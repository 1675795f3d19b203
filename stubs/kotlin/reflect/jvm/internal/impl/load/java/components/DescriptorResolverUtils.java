// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DescriptorResolverUtils {
    private DescriptorResolverUtils() {
    }

    public static ValueParameterDescriptor getAnnotationParameterByName(Name name, ClassDescriptor annotationClass) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
