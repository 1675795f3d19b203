package media;

/**
 * The camera plug-in's helper handed along with a preview surface (surfaces.SurfaceCallback).
 */
public final class SurfaceTransform {
}
