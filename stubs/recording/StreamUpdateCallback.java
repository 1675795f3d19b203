// Stand-in for VideoCapture's stream-update capture callback: completes once, on the first
// capture result, unless cancelled.
package recording;

import androidx.camera.core.impl.F0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamUpdateCallback {
    public final AtomicBoolean cancelled;
    public final concurrent.Completer completer;
    public final F0_2 sessionConfigBuilder;

    public StreamUpdateCallback(AtomicBoolean cancelled, concurrent.Completer completer, F0_2 sessionConfigBuilder) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.sessionConfigBuilder = sessionConfigBuilder;
    }
}
