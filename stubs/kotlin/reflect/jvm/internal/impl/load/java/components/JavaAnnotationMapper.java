// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.components;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class JavaAnnotationMapper {
    public static final JavaAnnotationMapper INSTANCE = new JavaAnnotationMapper();

    public static Name RETENTION_ANNOTATION_VALUE;

    public static Name TARGET_ANNOTATION_ALLOWED_TARGETS;

    private JavaAnnotationMapper() {
    }

    public Name getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public Name getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public static Object mapOrResolveJavaAnnotation(JavaAnnotation annotation, LazyJavaResolverContext c,
            boolean isFreshlySupportedTypeUseAnnotation) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}
