/*
 * Holds one non-null stabilization mode, rejected at construction if null, with OFF published as
 * DEFAULT_MODE. toString prints the enum name, so a feature built with ON prints
 * VideoStabilizationFeature(mode=ON).
 */
package camera.feature;

import kotlin.jvm.internal.Intrinsics;

public final class VideoStabilizationFeature extends E.a_2 {
    public static final StabilizationMode DEFAULT_MODE = StabilizationMode.OFF;
    public final StabilizationMode mode;

    public VideoStabilizationFeature(StabilizationMode stabilizationMode) {
        Intrinsics.checkNotNullParameter(stabilizationMode, "mode");
        this.mode = stabilizationMode;
        FeatureKey featureKey = FeatureKey.VIDEO_STABILIZATION;
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ")";
    }
}
