/*
 * Builds, on each call, a read-only map with one entry: the message parameter name from
 * JavaAnnotationMapper mapped to the string constant "Deprecated in Java". The map is rebuilt on
 * every invoke rather than cached.
 */
package app.annotation;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue;

public final class DeprecatedAnnotationFactory extends Lambda implements Function0 {
    /**
     * Shared instance; arity 0 matches the no-argument invoke of Function0.
     */
    public static final DeprecatedAnnotationFactory INSTANCE = new DeprecatedAnnotationFactory(0);

    public DeprecatedAnnotationFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JavaAnnotationMapper javaAnnotationMapper = JavaAnnotationMapper.INSTANCE;
        Name deprecatedMessageName = javaAnnotationMapper.getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm();
        StringValue stringValue = new StringValue("Deprecated in Java");
        // A map built from a single pair is read-only, so callers cannot add further annotation
        // arguments to it.
        return MapsKt.mapOf(new Pair(deprecatedMessageName, stringValue));
    }
}
