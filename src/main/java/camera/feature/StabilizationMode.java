package camera.feature;

/**
 * Video stabilization modes; VideoStabilizationFeature defaults to OFF.
 */
public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW;

    private static final a6.a_2 $ENTRIES = new a6.b_2(values());
}
