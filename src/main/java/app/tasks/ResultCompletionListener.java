package app.tasks;

import channel.MethodResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultCompletionListener implements OnCompleteListener {
    public final MethodResult result;

    public ResultCompletionListener(MethodResult methodResult) {
        this.result = methodResult;
    }

    @Override
    public void onComplete(Task task) {
        // Reports success with null whatever the task's outcome, including failure.
        this.result.success(null);
    }
}
