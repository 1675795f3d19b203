// Stand-in for CameraX's AudioSource under its minified name a0.d_2 (a = its executor).
package a0;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Executor a;

    public d_2(Executor executor) {
        this.a = executor;
    }
}
