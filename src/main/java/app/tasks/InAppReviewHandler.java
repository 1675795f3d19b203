/*
 * Connects a Flutter method channel to Play's in-app review API. onAttachedToEngine keeps the
 * application context and registers this handler, and the activity callbacks keep the current
 * activity. onMethodCall turns each call into a Play task and passes the Flutter result to the
 * listener that answers it later. A reviewInfo kept by an earlier "isAvailable" lets
 * "requestReview" skip the request step.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The in-app review Flutter plug-in. "isAvailable" asks Play for a review flow and keeps the
 * ReviewInfo it gets; "requestReview" launches the flow, first asking for one when none is kept.
 * Play answers through CallbackDispatcher kind 0, MultiTaskHandler and ResultCompletionListener.
 */
public final class InAppReviewHandler extends ReviewManager implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    /**
     * Calls reach this handler only on the channel of this name, which onAttachedToEngine opens.
     */
    public static final String CHANNEL = "dev.britannio.in_app_review";

    /** The flow obtained by the last successful "isAvailable", used by "requestReview". */
    public ReviewInfo reviewInfo;
    public MethodChannel channel;
    public Context context;
    public Activity activity;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The application context is kept rather than an activity because it outlives
        // configuration changes; each call's ReviewManagerFactory.create uses it.
        this.context = binding.getApplicationContext();
        this.channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Unregistering stops further channel calls from reaching this plug-in after the engine
        // detaches it.
        this.channel.setMethodCallHandler(null);
        this.context = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // The activity is cleared while it is being recreated;
        // onReattachedToActivityForConfigChanges sets the new one.
        this.activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        this.activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        com.google.android.play.core.review.ReviewManager manager;
        switch (call.method) {
            case "isAvailable":
                // A new manager is made for each call, and nothing is answered here: the result
                // goes with the listener and is answered when Play's task completes.
                manager = ReviewManagerFactory.create(this.context);
                manager.requestReviewFlow().addOnCompleteListener(new CallbackDispatcher(this, 0, result));
                return;
            case "requestReview":
                manager = ReviewManagerFactory.create(this.context);
                // With a kept flow, the review is launched at once; otherwise MultiTaskHandler
                // receives the manager and the result for use once the request completes.
                if (this.reviewInfo != null) {
                    launchFlow(result, manager, this.reviewInfo);
                    return;
                }
                manager.requestReviewFlow().addOnCompleteListener(new MultiTaskHandler(this, result, manager, 0));
                return;
            default:
                // Method names other than these two are answered as not implemented.
                result.notImplemented();
        }
    }

    @Override
    public void launchFlow(MethodChannel.Result result, com.google.android.play.core.review.ReviewManager manager, ReviewInfo reviewInfo) {
        // Uses whichever activity is attached when the launch happens; ResultCompletionListener
        // answers the result when the flow's task completes.
        manager.launchReviewFlow(this.activity, reviewInfo).addOnCompleteListener(new ResultCompletionListener(result));
    }
}
