// Stand-in for CameraX's Encoder.EncoderInput.
package encoder;

public interface EncoderInput {
}
