/*
 * Checked exception carrying only a message and a cause, with no added state.
 */
package ir.dorravo.notification.actions;

public final class ActionException  extends Exception {
    public ActionException(String message, Throwable cause) {
        super(message, cause);
    }
}
