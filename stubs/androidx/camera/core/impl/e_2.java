// Stand-in for CameraX's Config.Option under its minified name androidx.camera.core.impl.e_2.
package androidx.camera.core.impl;

public final class e_2 {
    public final String id;

    public e_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
