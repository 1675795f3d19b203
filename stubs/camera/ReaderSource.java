// Stand-in for a CameraX ImageReaderProxy wrapper (camera.ReaderSource): hands on to the reader
// it wraps.
package camera;

import androidx.camera.core.impl.m0_2;

public final class ReaderSource implements m0_2 {
    private final m0_2 reader;

    public ReaderSource(m0_2 reader) {
        this.reader = reader;
    }

    @Override
    public D.o0_2 acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
