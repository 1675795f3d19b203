package preview;

import io.flutter.view.TextureRegistry;

/**
 * The scanner plug-in's camera preview: the bound camera and camera provider, and the Flutter
 * texture the preview is drawn into (app.tasks.CallbackDispatcher serves its surface requests).
 */
public final class PreviewController {
    public Object camera;
    public Object cameraProvider;
    public TextureRegistry.SurfaceTextureEntry textureEntry;
}
