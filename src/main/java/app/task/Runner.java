package app.task;

import app.popup.PopupHolder;

/**
 * Posted work of a popup. Kind 3 (the only one): the display duration ran out, so the popup is
 * dismissed.
 */
public final class Runner implements Runnable {
    public final int kind;
    public final PopupHolder holder;

    public Runner(int kind, PopupHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.delayedTask = null;
        holder.dismiss();
    }
}
