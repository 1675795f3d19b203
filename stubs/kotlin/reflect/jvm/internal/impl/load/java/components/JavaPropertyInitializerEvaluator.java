// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaPropertyInitializerEvaluator. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public interface JavaPropertyInitializerEvaluator {
    ConstantValue<?> getInitializerConstant(JavaField field, PropertyDescriptor descriptor);
}
