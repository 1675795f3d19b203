// Stand-in for a CameraX function object under its minified name J.u_2; hands on to Kotlin's
// Function1 (invoke).
package J;

public interface u_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
