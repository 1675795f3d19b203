// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.constants;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public abstract class IntegerLiteralTypeConstructor {
    /** The literal's own type. */
    public SimpleType d;

    public abstract KotlinBuiltIns getBuiltIns();

    public static boolean _access$isContainsOnlyUnsignedTypes(IntegerLiteralTypeConstructor constructor) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
