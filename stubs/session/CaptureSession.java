// Stand-in for CameraX's camera2 CaptureSession: the state and maps the lifted
// openCaptureSession reads, and the output-config helpers it calls.
package session;

import android.view.Surface;

import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptureSession implements camera.Releasable {
    public final Object lock = new Object();
    public CaptureSessionState state = CaptureSessionState.UNINITIALIZED;
    public final Map surfaceMap = new HashMap();
    public final List sessionSurfaces = new ArrayList();
    public CameraCallback stateCallback;
    public boolean outputConfigReuseEnabled;
    public final Map streamUseCases = new HashMap();
    public final SessionCallbacks sessionOpener;
    public Object captureOptions;
    private final concurrent.CompleterFuture releaseFuture = new concurrent.CompleterFuture();

    public CaptureSession(SessionCallbacks sessionOpener) {
        this.sessionOpener = sessionOpener;
    }

    public void setState(CaptureSessionState state) {
        this.state = state;
    }

    /** Starts the release: the session moves to RELEASING. */
    public void begin() {
        synchronized (lock) {
            state = CaptureSessionState.RELEASING;
        }
    }

    /**
     * Sets RELEASED and completes the future at once, whereas CameraX's CaptureSession first
     * closes the open camera session and completes its release future only after that close
     * finishes.
     */
    @Override
    public void release() {
        synchronized (lock) {
            state = CaptureSessionState.RELEASED;
        }
        releaseFuture.set(null);
    }

    public async.CaptureResultFuture completion() {
        return releaseFuture;
    }

    /** Output configs grouped by their surface group (here: each by itself). */
    public static Map groupOutputConfigs(List outputConfigs) {
        // Keys count up from 0 in list order and no two configs share a list, while CameraX puts
        // configs with the same surface group id into one list.
        Map groups = new LinkedHashMap();
        int id = 0;
        for (Object config : outputConfigs) {
            List group = new ArrayList();
            group.add(config);
            groups.put(id++, group);
        }
        return groups;
    }

    /** For every grouped output config, a compat config over its mapped surface. */
    public static Map mapOutputConfigs(Map groups, Map surfaceMap) {
        Map result = new HashMap();
        for (Object group : groups.values()) {
            for (Object config : (List) group) {
                j_2 output = (j_2) config;
                result.put(output, new compat.OutputConfig((Surface) surfaceMap.get(output.a)));
            }
        }
        return result;
    }

    public compat.OutputConfig createOutputConfig(j_2 output, Map surfaceMap, String physicalCameraId) {
        compat.OutputConfig config = new compat.OutputConfig((Surface) surfaceMap.get(output.a));
        config.impl.physicalCameraId = physicalCameraId;
        return config;
    }

    public static ArrayList unwrapOutputConfigs(ArrayList outputConfigs) {
        ArrayList result = new ArrayList();
        for (Object config : outputConfigs) {
            result.add(((compat.OutputConfig) config).impl);
        }
        return result;
    }
}
