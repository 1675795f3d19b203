package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The SDK's logger. Every call carries one or more tags, a message, an optional throwable and
 * optional data pairs; each item is written to the Android log under the tag "SDK".
 * Reached as Logging.logger.
 */
public final class Logger {

    /** Items waiting to be flushed as one aggregated item, per aggregation key. */
    public final Map<String, Object> aggregatedItems = new LinkedHashMap<>();
    /** The debounce relay of each aggregation key. */
    public final Map<String, Object> aggregationRelays = new LinkedHashMap<>();

    Logger() {
    }

    /** Callers also reach the logger through the class: Logger.info(tag, tag2, message). */
    public static void info(String tag, String tag2, String message) {
        Logging.logger.write(Log.INFO, new String[]{tag, tag2}, message, null);
    }

    public static void debug(String tag, String tag2, String message) {
        Logging.logger.write(Log.DEBUG, new String[]{tag, tag2}, message, null);
    }

    public void trace(String tag, String message, Object... data) {
        write(Log.VERBOSE, new String[]{tag}, message, null, data);
    }

    public void verbose(String tag, String message, Object... data) {
        write(Log.VERBOSE, new String[]{tag}, message, null, data);
    }

    public void debug(String tag, String message, Object... data) {
        write(Log.DEBUG, new String[]{tag}, message, null, data);
    }

    public void debug(String tag, String tag2, String message, Object... data) {
        write(Log.DEBUG, new String[]{tag, tag2}, message, null, data);
    }

    public void info(String tag, String message, Object... data) {
        write(Log.INFO, new String[]{tag}, message, null, data);
    }

    public void info(String tag, String tag2, String message, Object... data) {
        write(Log.INFO, new String[]{tag, tag2}, message, null, data);
    }

    public void log(String tag, String message, Object... data) {
        write(Log.INFO, new String[]{tag}, message, null, data);
    }

    public void log(String tag, String tag2, String message, Object... data) {
        write(Log.INFO, new String[]{tag, tag2}, message, null, data);
    }

    public void log(String tag, String message, Throwable error, Object... data) {
        write(Log.WARN, new String[]{tag}, message, error, data);
    }

    public void warn(String tag, String message, Object... data) {
        write(Log.WARN, new String[]{tag}, message, null, data);
    }

    public void warn(String tag, String message, Throwable error, Object... data) {
        write(Log.WARN, new String[]{tag}, message, error, data);
    }

    public void warning(String tag, String message, Object... data) {
        write(Log.WARN, new String[]{tag}, message, null, data);
    }

    public void error(String tag, String message, Object... data) {
        write(Log.ERROR, new String[]{tag}, message, null, data);
    }

    public void error(String tag, Throwable error, Object... data) {
        write(Log.ERROR, new String[]{tag}, null, error, data);
    }

    public void error(String tag, String tag2, Throwable error, Object... data) {
        write(Log.ERROR, new String[]{tag, tag2}, null, error, data);
    }

    public void error(String tag, String tag2, String message, Throwable error, Object... data) {
        write(Log.ERROR, new String[]{tag, tag2}, message, error, data);
    }

    public void logError(String tag, String message, Throwable error) {
        write(Log.ERROR, new String[]{tag}, message, error);
    }

    public void reportError(String tag, Throwable error) {
        write(Log.ERROR, new String[]{tag}, null, error);
    }

    public void report(String tag, Throwable error, Object... data) {
        write(Log.ERROR, new String[]{tag}, null, error, data);
    }

    public void reportFatal(String tag, Throwable error, Object... data) {
        write(Log.ASSERT, new String[]{tag}, null, error, data);
    }

    /** An error item that the caller fills (tags, throwable) and sends. */
    public PendingEvent newEvent() {
        PendingEvent event = new PendingEvent(this);
        event.level = Log.ERROR;
        return event;
    }

    /** An info item that the caller fills (message, tags, data) and submits. */
    public LogEntry entry() {
        LogEntry entry = new LogEntry(this);
        entry.level = Log.INFO;
        return entry;
    }

    /** Writes one filled item. */
    public void emit(LogItem item) {
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, Object> e : item.data.entrySet()) {
            data.add(new Pair<>(e.getKey(), e.getValue()));
        }
        write(item.level, item.tags.toArray(new String[0]), item.message, item.throwable, data.toArray());
    }

    private void write(int level, String[] tags, String message, Throwable error, Object... data) {
        StringBuilder text = new StringBuilder();
        text.append(Arrays.toString(tags)).append(' ');
        if (message != null) {
            text.append(message);
        } else if (error != null) {
            text.append(error.getMessage());
        }
        if (data != null) {
            for (Object pair : data) {
                text.append("\n  ");
                if (pair instanceof Pair) {
                    text.append(((Pair<?, ?>) pair).getFirst()).append(": ").append(((Pair<?, ?>) pair).getSecond());
                } else {
                    text.append(pair);
                }
            }
        }
        if (error != null) {
            text.append('\n').append(Log.getStackTraceString(error));
        }
        Log.println(level, "SDK", text.toString());
    }
}
