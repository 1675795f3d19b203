package ir.dorravo.notification.utils;

import java.io.IOException;

/** A download answered with an HTTP error status. */
public final class HttpError extends IOException {
    public final int code;

    public HttpError(int code, String url) {
        super("HTTP " + code + " for " + url);
        this.code = code;
    }
}
