// Stand-in for CameraX's VideoEncoderConfig.
package encoder;

public final class EncoderSettings {
}
