// Stand-in for kotlin-stdlib's Function0 under the name functions.ZeroArgAction; it is a
// kotlin.jvm.functions.Function0.
package functions;

public interface ZeroArgAction<R> extends kotlin.jvm.functions.Function0<R> {
}
