// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.types.TypeParameterUpperBoundEraser. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public abstract class TypeParameterUpperBoundEraser {
    public abstract KotlinType getErasedUpperBoundInternal(TypeParameterDescriptor typeParameter, boolean isRaw, JavaTypeAttributes typeAttr);

    public abstract KotlinType getErasedUpperBound$descriptors_jvm(TypeParameterDescriptor typeParameter, boolean isRaw, JavaTypeAttributes typeAttr);
}
