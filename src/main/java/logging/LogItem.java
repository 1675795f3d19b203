package logging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One log item being built: tags, message, throwable and data, written by its logger when sent.
 * Items with an aggregation key and time are collected per key and flushed together.
 */
public class LogItem {
    public final Logger logger;
    public int level;
    public final List<String> tags = new ArrayList<>();
    public String message;
    public Throwable throwable;
    public final Map<String, Object> data = new LinkedHashMap<>();
    public boolean important;
    public String aggregationKey;
    public Long aggregationTime;
    /** The items an aggregated item stands for. */
    public Collection<LogItem> entries = Collections.emptyList();

    public LogItem(Logger logger) {
        this.logger = logger;
    }

    public void setTags(String... tags) {
        this.tags.clear();
        Collections.addAll(this.tags, tags);
    }

    public void addTags(String... tags) {
        Collections.addAll(this.tags, tags);
    }

    public LogItem withTag(String tag) {
        tags.add(tag);
        return this;
    }

    public LogItem withData(Object value, String key) {
        data.put(key, value);
        return this;
    }

    public void putData(Object value, String key) {
        data.put(key, value);
    }

    public Throwable getError() {
        return throwable;
    }

    public void setError(Throwable error) {
        this.throwable = error;
    }

    public void send() {
        logger.emit(this);
    }

    public void submit() {
        logger.emit(this);
    }
}
