// Stand-in for CameraX's GL input format.
package format;

public enum OutputFormat {
    DEFAULT,
    YUV
}
