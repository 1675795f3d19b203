package runner;

import app.inapp.InAppMessageController;

import ir.dorravo.notification.messages.downstream.InAppMessage;

/**
 * Work of the in-app controller run under its lock. Kind 7 (the only one): a delivered message
 * replaces any pending copy with the same id, then all pending messages are evaluated.
 */
public final class MessageRunnable implements Runnable {
    public final InAppMessageController controller;
    public final int kind;
    public final InAppMessage message;

    public MessageRunnable(InAppMessageController controller, int kind, InAppMessage message) {
        this.controller = controller;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        controller.pendingMessages.remove(message);
        controller.pendingMessages.add(message);
        controller.evaluateInAppMessages();
    }
}
