// Stand-in for CameraX's DynamicRange under a renamed name: allowsYuv tells whether YUV input
// may be used (only for standard dynamic range).
package app.retry;

public final class RetryConfig {
    public static final RetryConfig SDR = new RetryConfig(true);
    private final boolean yuvAllowed;

    private RetryConfig(boolean yuvAllowed) {
        this.yuvAllowed = yuvAllowed;
    }

    public boolean allowsYuv() {
        return yuvAllowed;
    }
}
