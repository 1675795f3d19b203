package holder;

import android.content.Context;

/** Hands out the app context (the notification builder and the screen waker take it from here). */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
