package camera.feature;

/**
 * Keys for camera features; VideoStabilizationFeature uses VIDEO_STABILIZATION.
 */
public enum FeatureKey {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final a6.a_2 $ENTRIES = new a6.b_2(values());
}
