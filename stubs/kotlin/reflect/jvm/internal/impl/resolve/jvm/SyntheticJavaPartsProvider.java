// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.jvm.SyntheticJavaPartsProvider. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.jvm;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface SyntheticJavaPartsProvider {
    void generateConstructors(ClassDescriptor thisDescriptor, List<ClassConstructorDescriptor> result);
}
