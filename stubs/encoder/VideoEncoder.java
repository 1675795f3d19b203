// Stand-in for CameraX's video EncoderImpl: no codec is configured here, so making one fails.
package encoder;

import java.util.concurrent.Executor;

public final class VideoEncoder {
    public final EncoderInput input;

    public VideoEncoder(Executor executor, EncoderSettings settings, int mode) throws EncoderException {
        throw new EncoderException("No video codec available");
    }
}
