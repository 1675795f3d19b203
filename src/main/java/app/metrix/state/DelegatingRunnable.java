/*
 * Adapts a Kotlin no-argument function to Runnable, so run calls the function and drops its
 * result.
 */
package app.metrix.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingRunnable implements Runnable
{
    public final Lambda task;
    public final int kind;

    public DelegatingRunnable(Function0 action, int kind)
    {
        this.kind = kind;
        // The cast throws ClassCastException for a Function0 that is not a Kotlin Lambda.
        task = (Lambda) action;
    }

    @Override
    public final void run()
    {
        // Every kind value, unknown ones included, invokes the action the same way.
        switch (kind)
        {
            case 0:
                ((Function0) task).invoke();
                return;
            case 1:
                ((Function0) task).invoke();
                return;
            default:
                ((Function0) task).invoke();
                return;
        }
    }
}
