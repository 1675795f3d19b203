// Stand-in for CameraX's CallbackToFutureAdapter.getFuture under its minified name G2.i7_2.a.
package G2;

public final class i7_2 {
    private i7_2() {
    }

    public static S2.c_2 a(k0.i resolver) {
        return app.collect.FutureUtils.create(resolver);
    }
}
