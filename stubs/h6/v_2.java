// Stand-in for kotlin-stdlib's Reflection under its minified name h6.v_2 (a = its factory,
// e = property1); hands on to kotlin.jvm.internal.Reflection.
package h6;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    public o6.n_2 e(l_2 property) {
        return (o6.n_2) kotlin.jvm.internal.Reflection.property1(property);
    }
}
