package app.popup;

import android.view.animation.Animation;

/**
 * End listener of an in-app popup's enter animation: it clears the finished animation from the card
 * and tells the popup holder.
 */
public final class EnterAnimationListener implements Animation.AnimationListener {
    public final i0.a_2 card;
    public final PopupHolder holder;

    public EnterAnimationListener(i0.a_2 card, PopupHolder holder) {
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
