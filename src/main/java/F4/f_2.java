package F4;

import logging.Logging;

/** The SDK logger under its minified name (DispatchAction, app.platform.CallbackDispatcher): hands on to logging.Logging.logger. */
public final class f_2 {
    public void c(String tag, String message, Object... data) {
        Logging.logger.debug(tag, message, data);
    }

    public void l(String tag, String message, Object... data) {
        Logging.logger.info(tag, message, data);
    }

    public void r(String tag, String message, Object... data) {
        Logging.logger.warn(tag, message, data);
    }

    public void f(String tag, String message, Throwable error) {
        Logging.logger.logError(tag, message, error);
    }

    public void s(Throwable error, Object... data) {
        Logging.logger.error("SDK", error, data);
    }

    /** An error item that the caller fills and sends with a(). */
    public e_2 i() {
        return new e_2(this, null, null, b_2.ERROR, null, null, null, 0);
    }
}
