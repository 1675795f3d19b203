// Stand-in for kotlin-stdlib's Lambda under its minified name h6.j_2; it is the real
// kotlin.jvm.internal.Lambda.
package h6;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
