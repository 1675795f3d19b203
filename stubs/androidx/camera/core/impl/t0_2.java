// Stand-in for CameraX's MutableTagBundle (a = create) under its minified name androidx.camera.core.impl.t0_2.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class t0_2 extends Q0_2 {
    public t0_2(Map tags) {
        super(tags);
    }

    public static t0_2 a() {
        return new t0_2(new HashMap<>());
    }
}
