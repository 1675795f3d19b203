/*
 * Names four camera feature kinds; $ENTRIES keeps them as an EnumEntries list in declaration
 * order.
 */
package camera.feature;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeatureKey {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
