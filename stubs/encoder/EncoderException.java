// Stand-in for CameraX's InvalidConfigException of the video encoder.
package encoder;

public final class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
