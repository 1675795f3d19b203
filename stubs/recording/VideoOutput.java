// Stand-in for CameraX's VideoCapture (the owner of a stream update).
package recording;

public final class VideoOutput {
}
