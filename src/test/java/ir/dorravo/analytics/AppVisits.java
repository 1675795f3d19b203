package ir.dorravo.analytics;

import android.os.Looper;

import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The user's side of the session tests: the app brought to the foreground and left. */
final class AppVisits {
    private AppVisits() {
    }

    /** The launcher activity shown, then left; the process lifecycle reports the stop 700 ms later. */
    static void visit() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppHost.settle();
    }

    /** Settles until done holds, at most 10 s: the server's answers come back on the HTTP client's threads. */
    static void until(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            AppHost.settle();
        }
    }
}
