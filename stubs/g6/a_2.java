// Stand-in for kotlin-stdlib's Function0 under its minified name g6.a_2; it is a
// kotlin.jvm.functions.Function0, so it passes wherever a Function0 is taken.
package g6;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
