package androidx.fragment.app;

import android.view.animation.Animation;

import app.popup.PopupHolder;

/**
 * End listener of an in-app popup's enter animation (the SDK's own class under a library package
 * name): it clears the finished animation from the card and tells the popup holder.
 */
public final class e_2 implements Animation.AnimationListener {
    public final i0.a_2 card;
    public final PopupHolder holder;

    public e_2(i0.a_2 card, PopupHolder holder) {
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        card.clearAnimation();
        holder.onEnterAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
