// Stand-in for CameraX's Logger under its minified name G2.g0_2 (c = warning).
package G2;

public final class g0_2 {
    private g0_2() {
    }

    public static void c(String tag, String message) {
        app.collect.Logger.warn(tag, message);
    }
}
