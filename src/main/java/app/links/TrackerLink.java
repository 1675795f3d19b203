package app.links;

import app.text.PartList;

/**
 * A tracker location that matched a link pattern.
 */
public final class TrackerLink {
    private final PartList parts;

    public TrackerLink(PartList parts) {
        this.parts = parts;
    }

    public PartList parts() {
        return parts;
    }
}
