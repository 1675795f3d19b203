/*
 * Where a message is placed; isBanner is true only for the top and bottom banners.
 */
package app.inapp;

public enum PlacementType {
    TOP_BANNER,
    BOTTOM_BANNER,
    CENTER_MODAL,
    FULL_SCREEN;

    public final boolean isBanner() {
        int ordinal = ordinal();
        return ordinal == 0 || ordinal == 1;
    }
}
