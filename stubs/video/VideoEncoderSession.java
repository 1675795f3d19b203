// Stand-in for CameraX's VideoEncoderSession.
package video;

import java.util.concurrent.Executor;

/**
 * Only fields here, while CameraX's class also configures and releases its encoder.
 */
public final class VideoEncoderSession {
    public final media.EncoderConfig config;
    public final Executor executor;
    public encoder.VideoEncoder encoder;
    public final executors.SerialExecutor callbackExecutor;

    public VideoEncoderSession(media.EncoderConfig config, Executor executor, executors.SerialExecutor callbackExecutor) {
        this.config = config;
        this.executor = executor;
        this.callbackExecutor = callbackExecutor;
    }
}
