// Stand-in for kotlin-stdlib's Function1 under the name functions.OneArgAction; it is a
// kotlin.jvm.functions.Function1.
package functions;

public interface OneArgAction<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
