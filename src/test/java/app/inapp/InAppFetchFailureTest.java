/*
 * Checks that a GetInAppMessages fetch the server never answers is retried, so the work is
 * ENQUEUED again after its first attempt rather than finished.
 */
package app.inapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.project.android.skenas.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InAppFetchFailureTest {
    @Test
    public void aFetchTheServerDoesNotAnswerIsRetried() throws Exception {
        Application app = AppHost.start();
        AppHost.runWork(app, "UserIdCapture");
        WorkManager work = WorkManager.getInstance(app);
        // Polls up to 50 times, 100 ms apart, until the user-id capture has enqueued the fetch.
        for (int i = 0; i < 50 && work.getWorkInfosForUniqueWork("GetInAppMessages").get().isEmpty(); i++, Thread.sleep(100)) {
            AppHost.settle();
        }
        // With the server stopped, the fetch's request gets no answer.
        AppHost.server.stop();
        AppHost.runWork(app, "GetInAppMessages");
        WorkInfo info = null;
        // Waits until the work has made at least one attempt and is no longer RUNNING.
        for (int i = 0; i < 50 && (info == null || info.getRunAttemptCount() == 0 || info.getState() == WorkInfo.State.RUNNING); i++, Thread.sleep(100)) {
            AppHost.settle();
            info = work.getWorkInfosForUniqueWork("GetInAppMessages").get().get(0);
        }
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
        assertEquals(1, info.getRunAttemptCount());
    }
}
