// Stand-in for the GL renderer init task of CameraX's surface processors (kind 1 default, 2
// dual): initialises on the GL thread and completes the completer.
package app.retry;

import java.util.Map;

public final class RetryAction implements Runnable {
    public final Object owner;
    public final RetryConfig dynamicRange;
    public final Map shaderProviders;
    public final concurrent.Completer completer;
    public final int kind;

    public RetryAction(Object owner, RetryConfig dynamicRange, Map shaderProviders, concurrent.Completer completer, int kind) {
        this.owner = owner;
        this.dynamicRange = dynamicRange;
        this.shaderProviders = shaderProviders;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
