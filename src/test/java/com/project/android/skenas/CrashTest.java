/*
 * Checks the SDK's uncaught-exception handler. A crash from app code is recorded as an AppCrash
 * message and passed on to the handler installed before the SDK started. An error whose stack
 * trace lies in the SDK's package gets neither.
 */
package com.project.android.skenas;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.dorravo.internal.messaging.message.Message;
import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.messaging.AppCrash;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
    @Test
    public void appCrashIsRecordedAndThePreviousHandlerStillRuns() throws Exception {
        List<Throwable> previous = new ArrayList<>();
        // Installed before AppHost.start, so the SDK keeps it as the previous handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> previous.add(error));
        AppHost.start();
        RuntimeException crash = new IllegalStateException("app bug");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        // An error from the SDK's own code is only logged: no AppCrash, no previous handler.
        RuntimeException sdkError = new IllegalStateException("sdk bug");
        // A single frame under ir.dorravo marks the error as the SDK's own.
        sdkError.setStackTrace(new StackTraceElement[]{new StackTraceElement("ir.dorravo.X", "run", null, 1)});
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), sdkError);

        assertEquals(List.of(crash), previous);
        int crashes = 0;
        // Counts the AppCrash entries in the next parcel waiting to be sent.
        for (Message message : MessageCourier_Provider.get().store.nextParcel()) {
            crashes += message instanceof AppCrash ? 1 : 0;
        }
        assertEquals(1, crashes);
    }
}
