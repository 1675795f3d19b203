// Stand-in for CameraX's ImageInfo under a renamed name.
package app.retry;

public interface ImageReference {
}
