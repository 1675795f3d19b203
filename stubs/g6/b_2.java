// Stand-in for kotlin-stdlib's Function1 under its minified name g6.b_2; it is a
// kotlin.jvm.functions.Function1, so it passes wherever a Function1 is taken.
package g6;

public interface b_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
