// Stand-in for the Flutter embedding's io.flutter.view.TextureRegistry.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    SurfaceProducer createSurfaceProducer();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }

    /**
     * Flutter's SurfaceProducer also has getWidth, getHeight and scheduleFrame, absent here.
     */
    interface SurfaceProducer {
        long id();

        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();

        void release();

        interface Callback {
            default void onSurfaceAvailable() {
            }

            default void onSurfaceCleanup() {
            }
        }
    }
}
