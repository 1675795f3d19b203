// Stand-in for CameraX's OptionsBundle (u = retrieveOption, which throws when absent) under its minified name androidx.camera.core.impl.x0_2.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class x0_2 {
    /**
     * Options match by identity here, since e_2 defines no equals; CameraX's bundle matches them
     * by id.
     */
    public final Map<e_2, Object> options;

    public x0_2(Map<e_2, Object> options) {
        this.options = options;
    }

    public static x0_2 b(x0_2 source) {
        return new x0_2(new HashMap<>(source.options));
    }

    public Object u(e_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return options.get(option);
    }

    public Object retrieveOption(e_2 option, Object valueIfMissing) {
        return options.containsKey(option) ? options.get(option) : valueIfMissing;
    }
}
