// Stand-in for kotlin-stdlib's ReflectionFactory under the name runtime.ReflectionBackend;
// property1 hands on to kotlin.jvm.internal.Reflection.property1.
package runtime;

public final class ReflectionBackend {
    ReflectionBackend() {
    }

    public reflect.PropertyHandle property1(PropertyRef property) {
        return (reflect.PropertyHandle) kotlin.jvm.internal.Reflection.property1(property);
    }
}
