// Stand-in for CameraX's ImageProxy under its minified name D.o0_2.
package D;

public interface o0_2 extends AutoCloseable {
    app.retry.ImageReference imageInfo();

    @Override
    void close();
}
