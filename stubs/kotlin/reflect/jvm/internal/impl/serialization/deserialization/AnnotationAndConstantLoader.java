// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AnnotationAndConstantLoader {
    List<Object> loadTypeAnnotations(ProtoBuf.Type proto, NameResolver nameResolver);

    List<Object> loadEnumEntryAnnotations(ProtoContainer container, ProtoBuf.EnumEntry proto);

    List<Object> loadTypeParameterAnnotations(ProtoBuf.TypeParameter proto, NameResolver nameResolver);

    Object loadPropertyConstant(ProtoContainer container, ProtoBuf.Property proto, KotlinType expectedType);
}
