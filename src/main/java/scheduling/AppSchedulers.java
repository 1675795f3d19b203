package scheduling;

import app.runtime.NamedScheduler;
import app.runtime.Schedulers;

/** The SDK's schedulers under the name the notification sound code uses: the same objects as app.runtime.Schedulers. */
public final class AppSchedulers {
    public static final NamedScheduler computation = Schedulers.computation;

    private AppSchedulers() {
    }
}
