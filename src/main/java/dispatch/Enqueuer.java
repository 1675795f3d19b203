/*
 * Forwards its arguments unchanged to TaskScheduler.schedule and adds no logic of its own.
 */
package dispatch;

import java.util.Map;

import scheduler.ScheduledTask;
import scheduler.TaskScheduler;
import time.Duration;

/** TaskScheduler.schedule under the name its callers use. */
public final class Enqueuer {
    private Enqueuer() {
    }

    public static void enqueue(TaskScheduler scheduler, ScheduledTask task, Map<String, ?> input, Duration delay, int mask) {
        TaskScheduler.schedule(scheduler, task, input, delay, mask);
    }
}
