// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public final class JavaAnnotationTargetMapper {
    private JavaAnnotationTargetMapper() {
    }

    public static ConstantValue<?> mapJavaRetentionArgument(JavaAnnotationArgument element) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static ConstantValue<?> mapJavaTargetArguments(List<JavaAnnotationArgument> arguments) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
