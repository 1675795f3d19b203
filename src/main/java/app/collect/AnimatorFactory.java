package app.collect;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorFactory {
    private AnimatorFactory() {
    }

    /**
     * A 1000 ms animator that fades the view's background colour from one ARGB colour to another.
     */
    public static ValueAnimator createAnimator(View view, int from, int to, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        animator.setDuration(1000L);
        animator.addUpdateListener(update -> view.setBackgroundColor((Integer) update.getAnimatedValue()));
        if (listener != null) {
            animator.addListener(listener);
        }
        return animator;
    }
}
