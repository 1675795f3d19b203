// Stand-in for kotlin-stdlib's PropertyReference1Impl under the name runtime.PropertyRef; the same
// class as h6.l_2 (the real kotlin.jvm.internal.PropertyReference1Impl).
package runtime;

public final class PropertyRef extends h6.l_2 implements reflect.PropertyHandle {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
