package app.popup;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import app.action.ActionListener;

/**
 * The layout that holds the message card. With dragging enabled (see ContainerParams) the card can
 * be swiped away; a swipe past a third of its height dismisses the message through the listener,
 * a shorter one settles it back.
 */
public final class MessageContainer extends RelativeLayout {
    public E0.b_2 gestureDetector;
    public ContainerParams params;
    public ActionListener listener;

    public MessageContainer(Context context) {
        super(context);
    }

    public void setParams(ContainerParams params) {
        this.params = params;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public boolean isDragEnabled() {
        return params != null && params.dragEnabled && gestureDetector != null;
    }

    /** Called by the drag callback once the card was released past the dismiss threshold. */
    public void onSwipedAway() {
        ActionListener current = listener;
        if (current != null) current.onDismiss();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDragEnabled()) {
            return gestureDetector.shouldInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isDragEnabled()) {
            gestureDetector.processTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (gestureDetector != null && gestureDetector.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
