// Stand-in for CameraX's LifecycleCameraRepository under its minified name W.g_2 (g =
// setActive, h = setInactive, m = unregisterLifecycle).
package W;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    private final Set<LifecycleOwner> active = new HashSet<>();
    private final Set<LifecycleOwner> unregistered = new HashSet<>();

    public synchronized void g(LifecycleOwner owner) {
        active.add(owner);
    }

    public synchronized void h(LifecycleOwner owner) {
        active.remove(owner);
    }

    public synchronized void m(LifecycleOwner owner) {
        active.remove(owner);
        unregistered.add(owner);
    }
}
