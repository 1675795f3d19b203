// Stand-in for kotlin-reflect's r6.i0_2 (minified KTypeImpl). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class i0_2 implements KType {
    /** The described type. */
    public final KotlinType c;

    public i0_2(KotlinType type, Function0<Type> computeJavaType) {
        this.c = type;
    }

    @Override
    public KClassifier getClassifier() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public List<KTypeProjection> getArguments() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public boolean isMarkedNullable() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public List<Annotation> getAnnotations() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
