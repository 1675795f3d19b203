package com.project.android.skenas;

import app.metrix.bridge.BridgePlugin;
import app.platform.CallbackDispatcher;
import app.tasks.InAppReviewHandler;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * The app's start: a Flutter activity with the SDK's plug-in, the in-app review plug-in and the
 * "shareText" method channel, whose calls CallbackDispatcher answers.
 */
public class MainActivity extends FlutterActivity {
    /** Name of the method channel that carries "shareText". */
    public static final String CHANNEL = "com.project.android.skenas/share";

    /** Read by the channel handler on each call; no flags are set. */
    public static int channelFlags;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        flutterEngine.getPlugins().add(new BridgePlugin());
        flutterEngine.getPlugins().add(new InAppReviewHandler());
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
                .setMethodCallHandler(new CallbackDispatcher(0, this));
    }
}
