// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public abstract class DeserializationComponents {
    public abstract AnnotationAndConstantLoader getAnnotationAndConstantLoader();
}
