// Stand-in for CameraX's TagBundle (b = the empty bundle) under its minified name androidx.camera.core.impl.Q0_2.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class Q0_2 {
    public static final Q0_2 b = new Q0_2(new HashMap<>());
    public final Map a;

    public Q0_2(Map tags) {
        this.a = tags;
    }
}
