// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public abstract class JavaToKotlinClassMapper {
    public abstract boolean isMutable(ClassDescriptor mutable);
}
