package app.action;

import app.popup.PopupHolder;

/**
 * Listener of a message container. Kind 20 (the only one): a swipe dismisses the popup.
 */
public final class ActionListener {
    public final int kind;
    public final PopupHolder holder;

    public ActionListener(int kind, PopupHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    public void onDismiss() {
        holder.dismiss();
    }
}
