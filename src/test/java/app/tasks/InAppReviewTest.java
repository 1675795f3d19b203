package app.tasks;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.project.android.skenas.AppHost;
import com.project.android.skenas.MainActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The in-app review plug-in answers Dart's calls with what Play's review library reports. */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {
    @Test
    public void reviewCallsAnswerTheirResults() throws Exception {
        AppHost.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        List<Object> replies = new ArrayList<>();
        // This device has no Play Store, so the real review library reports the flow unavailable.
        dart.handleMessageFromDart(InAppReviewHandler.CHANNEL, new MethodCall("isAvailable", null), replies::add);
        dart.handleMessageFromDart(InAppReviewHandler.CHANNEL, new MethodCall("requestReview", null), replies::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Collections.singletonList(false),
                Arrays.asList("error", "In-App Review API unavailable", null)), replies);

        // With a flow granted (Play's FakeReviewManager), it is launched over the activity and answered.
        InAppReviewHandler plugin = new InAppReviewHandler();
        activity.getFlutterEngine().getPlugins().add(plugin);
        FakeReviewManager store = new FakeReviewManager(activity);
        store.requestReviewFlow().addOnCompleteListener(new MultiTaskHandler(plugin, new Q3.r_2(replies::add), store, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(null), replies.get(2));
    }
}
