// Stand-in for kotlin-stdlib's PropertyReference1Impl under its minified name h6.l_2; it is the
// real kotlin.jvm.internal.PropertyReference1Impl (a property handle for delegates, never read
// through reflection here).
package h6;

public class l_2 extends kotlin.jvm.internal.PropertyReference1Impl implements o6.n_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
