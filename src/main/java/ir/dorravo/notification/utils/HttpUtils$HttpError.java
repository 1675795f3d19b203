package ir.dorravo.notification.utils;

import java.io.IOException;

/** A download answered with an HTTP error status (callers import it under this binary-style name). */
public final class HttpUtils$HttpError extends IOException {
    public final int code;

    public HttpUtils$HttpError(int code, String url) {
        super("HTTP " + code + " for " + url);
        this.code = code;
    }
}
