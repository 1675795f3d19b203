// Stand-in for the Flutter embedding's io.flutter.embedding.engine.renderer.FlutterRenderer: the
// engine's texture registry. Entries hold real android.graphics.SurfaceTexture objects.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An entry is only a SurfaceTexture: unlike Flutter's renderer, nothing registers it with the
 * engine, so frames drawn to it are never shown.
 */
public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        final long id = nextTextureId.getAndIncrement();
        final SurfaceTexture texture = new SurfaceTexture((int) id);
        return new SurfaceTextureEntry() {
            private boolean released;

            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
                if (!released) {
                    released = true;
                    texture.release();
                }
            }
        };
    }

    @Override
    public SurfaceProducer createSurfaceProducer() {
        final SurfaceTextureEntry entry = createSurfaceTexture();
        return new SurfaceProducer() {
            private Callback callback;
            private Surface surface;

            @Override
            public long id() {
                return entry.id();
            }

            @Override
            public void setCallback(Callback callback) {
                this.callback = callback;
            }

            @Override
            public void setSize(int width, int height) {
                entry.surfaceTexture().setDefaultBufferSize(width, height);
            }

            @Override
            public Surface getSurface() {
                if (surface == null) {
                    surface = new Surface(entry.surfaceTexture());
                }
                return surface;
            }

            @Override
            public void release() {
                if (callback != null) {
                    callback.onSurfaceCleanup();
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                entry.release();
            }
        };
    }
}
