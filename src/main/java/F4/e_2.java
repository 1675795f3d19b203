package F4;

import java.util.Collections;

import logging.LogItem;
import logging.Logging;

/** A log item under its minified name: a = message, d = throwable, c() tags, b() data, a() sends. */
public final class e_2 extends LogItem {
    public String a;
    public Throwable d;

    /** The last four arguments (unused tags, data, time and default mask) come from the original's defaults. */
    public e_2(f_2 logger, String message, Throwable error, b_2 level, Object tags, Object data, Object time, int mask) {
        super(Logging.logger);
        this.a = message;
        this.d = error;
        this.level = level.priority;
    }

    public void c(String... tags) {
        Collections.addAll(this.tags, tags);
    }

    public void b(Object value, String key) {
        data.put(key, value);
    }

    public void a() {
        message = a;
        throwable = d;
        submit();
    }
}
