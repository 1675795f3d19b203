package ir.dorravo.notification.push;

/**
 * An app install reported by a notification action cannot be checked (e.g. its pending install
 * is unknown); it keeps the failure as its cause.
 */
public final class AppInstallException extends Exception {

    public AppInstallException(String message, Throwable cause) {
        super(message, cause);
    }

}
