/*
 * Drives the drag of one card through ViewDragHelper. Capture records the card's starting top. The
 * clamps keep its left fixed and stop it crossing that top against the dismiss direction, and
 * release measures the distance from it.
 */
package app.gesture;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import app.popup.ContainerParams;
import app.popup.MessageContainer;

/**
 * Drag callback of a MessageContainer: the card moves only vertically, only in its dismiss
 * direction; released past a third of its height it slides out and the container reports the
 * dismissal, otherwise it settles back.
 */
public final class GestureHelper extends ViewDragHelper.Callback {
    public final MessageContainer container;
    public int originalTop;

    public GestureHelper(MessageContainer container) {
        this.container = container;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        if (!container.isDragEnabled()) return false;
        // Saved again on every capture; both the clamp and the release check measure from it.
        originalTop = child.getTop();
        return true;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // With DRAG_UP the top may only shrink, which moves the card up; otherwise it may only
        // grow.
        if (container.params.dismissDirection == ContainerParams.DRAG_UP) {
            return Math.min(top, originalTop);
        }
        return Math.max(top, originalTop);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return container.getHeight();
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        int moved = Math.abs(child.getTop() - originalTop);
        // Integer division: a 300 px card must move more than 100 px, and exactly 100 settles
        // back.
        if (moved > child.getHeight() / 3) {
            int target = container.params.dismissDirection == ContainerParams.DRAG_UP
                    ? -child.getHeight() : container.getHeight();
            container.gestureDetector.settleCapturedViewAt(child.getLeft(), target);
            container.invalidate();
            // Reported as the slide begins, not when it ends.
            container.onSwipedAway();
        } else {
            container.gestureDetector.settleCapturedViewAt(child.getLeft(), originalTop);
            container.invalidate();
        }
    }
}
