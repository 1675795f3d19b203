package e0;

import ir.dorravo.notification.push.NotificationBuildException;

import java.util.List;

/**
 * The notification builder's error factory under its minified name: turns the errors of the
 * build steps that failed into one NotificationBuildException.
 */
public final class c_2 {
    private c_2() {
    }

    public static NotificationBuildException c(List errors) {
        return new NotificationBuildException("Building notification failed", errors);
    }
}
