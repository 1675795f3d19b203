// Stand-in for kotlin-stdlib's Lambda under the name runtime.ArityLambda; it is the real
// kotlin.jvm.internal.Lambda.
package runtime;

public abstract class ArityLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
