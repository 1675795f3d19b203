package app.tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.util.Size;
import android.view.Surface;

import camera.SurfaceRequest;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.Executor;

import media.SurfaceTransform;
import plugin.NotificationStore;
import preview.PreviewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A camera's preview request gets a surface drawn into a Flutter texture of the engine. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {
    @Test
    public void previewRequestsGetTextureSurfaces() throws Exception {
        AppHost.start();
        FlutterRenderer textures = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine().getRenderer();

        // Scanner preview: a bound camera's request gets a surface on the texture entry's SurfaceTexture.
        PreviewController scanner = new PreviewController();
        scanner.camera = new Object();
        scanner.textureEntry = textures.createSurfaceTexture();
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        new CallbackDispatcher(scanner, 0, (Executor) Runnable::run).configureSurface(request);
        assertSame(scanner.textureEntry.surfaceTexture(), Shadows.shadowOf(request.surface).getSurfaceTexture());

        // Camera plug-in preview: the surface of a SurfaceProducer, released once the camera is done with it.
        TextureRegistry.SurfaceProducer producer = textures.createSurfaceProducer();
        SurfaceRequest second = new SurfaceRequest(new Size(1280, 720));
        new MultiTaskHandler(new NotificationStore(), producer, new SurfaceTransform(), 3).configureSurface(second);
        Surface surface = second.surface;
        assertSame(producer.getSurface(), surface);
        second.release();
        for (int i = 0; i < 50 && surface.isValid(); i++) {
            Thread.sleep(20);
        }
        assertFalse(surface.isValid());
    }
}
