package app.tasks;

import com.google.android.play.core.review.ReviewInfo;
import io.flutter.plugin.common.MethodChannel;

/**
 * Second name of the in-app review plug-in: MultiTaskHandler casts the plug-in to this type, the
 * other callbacks to {@link InAppReviewHandler}, which is the one implementation.
 */
public abstract class ReviewManager {
    /** Starts Play's review flow over the current activity; the result is answered when it ends. */
    public abstract void launchFlow(MethodChannel.Result result, com.google.android.play.core.review.ReviewManager manager, ReviewInfo reviewInfo);
}
