// Stand-in for CameraX's ReadableConfig wrapper: holds an options bundle.
package core;

import androidx.camera.core.impl.x0_2;

public class ConfigHolder {
    public final x0_2 config;

    public ConfigHolder(x0_2 config) {
        this.config = config;
    }
}
