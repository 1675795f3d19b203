/*
 * Sends method calls to MainActivity.CHANNEL through the engine's DartExecutor, then inspects the
 * intents the activity started and the replies collected in a list.
 */
package com.project.android.skenas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Dart calls shareText on MainActivity's channel: the system chooser opens with the text. */
@RunWith(RobolectricTestRunner.class)
public class ShareChannelTest {
    @Test
    public void shareTextStartsTheChooserAndAnswersTrue() throws Exception {
        AppHost.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> replies = new ArrayList<>();
        // Each reply is appended, so the replies list holds the answers in call order.
        activity.getFlutterEngine().getDartExecutor().handleMessageFromDart(MainActivity.CHANNEL,
                new MethodCall("shareText", Map.of("text", "Look at this scan", "subject", "Scan")), replies::add);

        // Robolectric records started activities instead of launching them, and the first one
        // recorded is the chooser.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Look at this scan", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Scan", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // A successful result reaches the callback wrapped in a one-element list.
        assertEquals(Collections.singletonList(true), replies.get(0));

        // Any other method is not implemented (a null reply) and starts nothing.
        activity.getFlutterEngine().getDartExecutor().handleMessageFromDart(MainActivity.CHANNEL,
                new MethodCall("shareFile", null), replies::add);
        assertNull(replies.get(1));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
