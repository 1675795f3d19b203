package app.util;

import android.content.res.Resources;

public final class DimenUtil {
    private DimenUtil() {
    }

    /** Density-independent pixels to pixels on this device's screen, rounded. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
