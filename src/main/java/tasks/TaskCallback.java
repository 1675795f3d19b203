package tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Completion callback. As a task's run callback it ends the task's work: onComplete / complete /
 * finish / finishAsSynced succeed, onFailure runs the task's failure path (retry while attempts
 * remain). As a network callback (made with a null owner) it hands the response body to
 * onResponse and a failure to onFailure.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TaskCallback implements Callback {
    public final Object owner;
    /** Run role: the task's failure action (Function0). Network role: a Function1 of the error. */
    public final Object onFailure;
    /** Run role: the task's success action (Function0). Network role: a Function1 of the body. */
    public final Object onResponse;

    public TaskCallback(Object owner, Object onFailure, Object onResponse) {
        this.owner = owner;
        this.onFailure = onFailure;
        this.onResponse = onResponse;
    }

    public void onComplete() {
        ((Function0) onResponse).invoke();
    }

    public void complete() {
        onComplete();
    }

    public void finish() {
        onComplete();
    }

    public void finishAsSynced() {
        onComplete();
    }

    public void onFailure() {
        ((Function0) onFailure).invoke();
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            ((Function1) onResponse).invoke(response.body());
        } else {
            ((Function1) onFailure).invoke(new retrofit2.HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        ((Function1) onFailure).invoke(error);
    }
}
