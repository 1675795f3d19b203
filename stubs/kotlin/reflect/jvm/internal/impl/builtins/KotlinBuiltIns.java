// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class KotlinBuiltIns {
    public abstract ClassDescriptor getBuiltInClassByFqName(FqName fqName);

    public abstract SimpleType getPrimitiveArrayKotlinType(PrimitiveType type);

    public abstract ClassDescriptor getComparable();

    public abstract SimpleType getNumberType();

    public abstract SimpleType getAnyType();

    public abstract SimpleType getStringType();

    public abstract SimpleType getArrayType(Variance projectionType, KotlinType argument);
}
