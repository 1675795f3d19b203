// Stand-in for CameraX's GLUtils checks: verify = checkInitializedOrThrow, verifyPresent =
// checkGlThreadOrThrow.
package format;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Checks {
    private Checks() {
    }

    public static void verify(AtomicBoolean initialized, boolean shouldBeInitialized) {
        if (initialized.get() != shouldBeInitialized) {
            throw new IllegalStateException(shouldBeInitialized ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void verifyPresent(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
