package texture;

import app.retry.SurfaceRequestInfo;

import io.flutter.view.TextureRegistry;

/**
 * Registered on the Flutter SurfaceProducer that backs a camera preview request.
 */
public final class ProducerCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final int kind;
    public final SurfaceRequestInfo request;

    public ProducerCallback(int kind, SurfaceRequestInfo request) {
        this.kind = kind;
        this.request = request;
    }
}
