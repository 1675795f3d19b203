// Stand-in for CameraX's video encoder factory.
package media;

public final class EncoderConfig {
}
