// Stand-in for CameraX's MutableOptionsBundle (e = create, P = from, R = insertOption) under its minified name androidx.camera.core.impl.r0_2.
package androidx.camera.core.impl;

import java.util.HashMap;

public final class r0_2 extends x0_2 {
    private r0_2() {
        super(new HashMap<>());
    }

    public static r0_2 e() {
        return new r0_2();
    }

    public static r0_2 P(x0_2 source) {
        r0_2 bundle = new r0_2();
        bundle.options.putAll(source.options);
        return bundle;
    }

    public void R(e_2 option, Object value) {
        options.put(option, value);
    }
}
