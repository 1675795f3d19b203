/*
 * Lists three video stabilization modes; OFF is the default that VideoStabilizationFeature
 * exposes.
 */
package camera.feature;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StabilizationMode {
    OFF,
    ON,
    PREVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
