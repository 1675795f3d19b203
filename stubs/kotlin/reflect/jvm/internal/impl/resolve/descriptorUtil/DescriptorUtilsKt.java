// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class DescriptorUtilsKt {
    private DescriptorUtilsKt() {
    }

    public static ClassId getClassId(ClassifierDescriptor descriptor) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
