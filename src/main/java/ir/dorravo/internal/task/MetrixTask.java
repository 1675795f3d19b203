package ir.dorravo.internal.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import ir.dorravo.dispatch.DispatchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.Logging;
import tasks.TaskCallback;

/**
 * Base of the SDK's WorkManager tasks. startWork hands run() a TaskCallback: completing it ends
 * the work with success; failing it goes through DispatchAction kind 2, which retries while the
 * "%max_attempts_count" input allows and otherwise gives up (onGaveUp()) and ends with failure.
 */
public abstract class MetrixTask extends ListenableWorker {
    public static final String MAX_ATTEMPTS_KEY = "%max_attempts_count";

    public final String taskTag;
    /** The work's parameters as DispatchAction reads them: input values and attempts made. */
    public final Params params;

    public MetrixTask(String taskTag, Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.taskTag = taskTag;
        this.params = new Params(new Inputs(workerParameters.getInputData().getKeyValueMap()), workerParameters.getRunAttemptCount());
    }

    public abstract void run(TaskCallback taskCallback);

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        SettableFuture<Result> future = SettableFuture.create();
        k0.h_2 completer = new k0.h_2();
        completer.future.addListener(() -> {
            Object value = completer.future.getNow();
            future.set(value instanceof w1.q_2 ? Result.retry() : (Result) value);
        }, Runnable::run);
        Function0<Unit> giveUp = () -> {
            completer.b(Result.failure());
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Unit> success = () -> {
            logOutcome(this, "Success");
            completer.b(Result.success());
            return Unit.INSTANCE;
        };
        actions.Action failure = () -> {
            new DispatchAction(this, giveUp, completer, 2).invoke();
            return Unit.INSTANCE;
        };
        TaskCallback callback = new TaskCallback(this, failure, success);
        getBackgroundExecutor().execute(() -> {
            try {
                run(callback);
            } catch (Exception e) {
                Logging.logger.error("Task", "Task " + taskTag + " failed", e);
                callback.onFailure();
            }
        });
        return future;
    }

    /** Called when the task gives up after its last allowed attempt. */
    public void onGaveUp() {
        logOutcome(this, "Failed");
    }

    /** Logs the outcome of one run of the task. */
    public static void logOutcome(MetrixTask task, String outcome) {
        Logging.logger.debug("Task", "Task " + task.taskTag + " finished: " + outcome,
                new kotlin.Pair<>("Attempt", task.params.runAttemptCount + 1));
    }

    public static final class Params {
        public final Inputs inputs;
        public final int runAttemptCount;

        Params(Inputs inputs, int runAttemptCount) {
            this.inputs = inputs;
            this.runAttemptCount = runAttemptCount;
        }
    }

    public static final class Inputs {
        public final Map<String, Object> values;

        Inputs(Map<String, Object> values) {
            this.values = values;
        }
    }
}
