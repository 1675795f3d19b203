package preview;

import java.util.function.Consumer;

/**
 * Receives the outcome of a surface handed to a camera surface request; the preview needs
 * nothing from it.
 */
public final class SurfaceResultListener implements Consumer<Object> {
    public final int kind;

    public SurfaceResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
    }
}
