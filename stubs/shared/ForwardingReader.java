// Stand-in for CameraX's ForwardingImageReaderProxy: hands on to the reader it wraps.
package shared;

import androidx.camera.core.impl.m0_2;

public final class ForwardingReader implements m0_2 {
    private final m0_2 reader;

    public ForwardingReader(m0_2 reader) {
        this.reader = reader;
    }

    @Override
    public D.o0_2 acquireLatestImage() {
        return reader.acquireLatestImage();
    }
}
