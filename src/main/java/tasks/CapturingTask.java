package tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import logging.LogItem;
import logging.Logger;

/**
 * Kind 1: on a debounce tick of one aggregation key, writes the items gathered under the key as one
 * item (copied from the captured first item, with the gathered ones as entries) and clears the list.
 */
public final class CapturingTask implements Function1<Object, Unit> {
    private final Logger logger;
    private final String key;
    private final LogItem item;
    private final int kind;

    public CapturingTask(Logger logger, String key, LogItem item, int kind) {
        this.logger = logger;
        this.key = key;
        this.item = item;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object tick) {
        List<LogItem> items = (List<LogItem>) logger.aggregatedItems.remove(key);
        if (kind == 1 && items != null && !items.isEmpty()) {
            LogItem out = new LogItem(logger);
            out.level = item.level;
            out.tags.addAll(item.tags);
            out.message = item.message;
            out.throwable = item.throwable;
            out.data.putAll(item.data);
            out.important = item.important;
            out.entries = items;
            logger.emit(out);
        }
        return Unit.INSTANCE;
    }
}
