/*
 * Answers the stored Flutter method result with success(null) when the task finishes, whether it
 * succeeded or failed; the task itself is never inspected.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.flutter.plugin.common.MethodChannel;

public final class ResultCompletionListener implements OnCompleteListener {
    public final MethodChannel.Result result;

    public ResultCompletionListener(MethodChannel.Result methodResult) {
        this.result = methodResult;
    }

    @Override
    public void onComplete(Task task) {
        this.result.success(null);
    }
}
