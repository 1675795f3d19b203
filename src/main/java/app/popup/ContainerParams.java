package app.popup;

/**
 * How the message container may be dragged: whether at all, and which way dismisses it (up for
 * a top banner, down otherwise).
 */
public final class ContainerParams {
    public static final int DRAG_UP = 0;
    public static final int DRAG_DOWN = 1;

    public final boolean dragEnabled;
    public final int dismissDirection;

    public ContainerParams(boolean dragEnabled, int dismissDirection) {
        this.dragEnabled = dragEnabled;
        this.dismissDirection = dismissDirection;
    }
}
