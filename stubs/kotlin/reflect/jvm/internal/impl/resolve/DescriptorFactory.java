// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SimpleFunctionDescriptor createEnumValueOfMethod(ClassDescriptor enumClass) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static SimpleFunctionDescriptor createEnumValuesMethod(ClassDescriptor enumClass) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
