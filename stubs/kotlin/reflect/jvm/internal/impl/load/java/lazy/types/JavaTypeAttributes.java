// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;

public abstract class JavaTypeAttributes {
    public abstract JavaTypeFlexibility getFlexibility();

    public abstract TypeUsage getHowThisTypeIsUsed();

    public abstract boolean isForAnnotationParameter();

    public abstract SimpleType getDefaultType();

    public abstract JavaTypeAttributes withDefaultType(SimpleType type);
}
