// Stand-in for CameraX's ImmediateFuture under its minified name L.m_2: U completes with null.
package L;

public final class m_2 {
    public static final S2.c_2 U = new futures.ImmediateResult(0, null);

    private m_2() {
    }
}
