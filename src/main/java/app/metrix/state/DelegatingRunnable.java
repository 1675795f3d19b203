package app.metrix.state;

import functions.ZeroArgAction;
import kotlin.jvm.internal.Lambda;

public final class DelegatingRunnable implements Runnable
{
    public final Lambda task;
    public final int kind;

    public DelegatingRunnable(ZeroArgAction action, int kind)
    {
        this.kind = kind;
        // The action must also be a Lambda, or this cast throws ClassCastException.
        task = (Lambda) action;
    }

    @Override
    public final void run()
    {
        // Every kind invokes the same action, so kind does not change behaviour.
        switch (kind)
        {
            case 0:
                ((ZeroArgAction) task).invoke();
                return;
            case 1:
                ((ZeroArgAction) task).invoke();
                return;
            default:
                ((ZeroArgAction) task).invoke();
                return;
        }
    }
}
