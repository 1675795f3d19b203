/*
 * Given a module descriptor, finds the built-in Target annotation class through the module's
 * built-ins and looks up its allowed-targets parameter by name. It returns that parameter's
 * declared type. When the lookup gives no parameter, it returns an error type labelled "Error:
 * AnnotationTarget[]" instead, so the result is never null.
 */
package app.annotation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils;
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper;
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TargetAnnotationTypesResolver extends Lambda implements Function1 {
    /**
     * Shared instance; arity 1 matches the single module argument of Function1.
     */
    public static final TargetAnnotationTypesResolver INSTANCE = new TargetAnnotationTypesResolver(1);

    public TargetAnnotationTypesResolver(int i) {
        super(i);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type; a null argument then
        // fails the not-null check, which reports "module" as the parameter name.
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) obj;
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        JavaAnnotationMapper javaAnnotationMapper = JavaAnnotationMapper.INSTANCE;
        ValueDescriptor annotationParameterByName = DescriptorResolverUtils.getAnnotationParameterByName(javaAnnotationMapper.getTARGET_ANNOTATION_ALLOWED_TARGETS$descriptors_jvm(),
                moduleDescriptor.getBuiltIns().getBuiltInClassByFqName(StandardNames.FqNames.target));
        // The type is null only when getAnnotationParameterByName found no parameter with that
        // name on the Target class.
        KotlinType type = annotationParameterByName == null ? null : annotationParameterByName.getType();
        if (type == null) {
            // An error type is returned instead of null, so callers always receive a KotlinType;
            // they must treat this labelled error type as a failed lookup.
            KotlinType createErrorType = ErrorUtils.createErrorType("Error: AnnotationTarget[]");
            Intrinsics.checkNotNullExpressionValue(createErrorType, "createErrorType(\"Error: AnnotationTarget[]\")");
            return createErrorType;
        }
        return type;
    }
}
