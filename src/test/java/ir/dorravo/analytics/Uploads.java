package ir.dorravo.analytics;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.project.android.skenas.AppHost;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the analytics tests share: an upload as the app starts one, and what reached the server. */
final class Uploads {
    static final String APP = "skenas-local-app";

    /** The app shown and left: its session goes out IMMEDIATE, which starts the upload of all pending messages. */
    static void showAndLeave(Application app) throws Exception {
        AppHost.settle();
        AppVisits.visit();
        upload(app);
    }

    /** Runs the pending upload and waits (at most 10 s) until it has succeeded or failed. */
    static void upload(Application app) throws Exception {
        AppHost.runWork(app, "ParcelSend");
        for (int i = 0; i < 100 && WorkManager.getInstance(app).getWorkInfosForUniqueWork("ParcelSend").get()
                .stream().anyMatch(info -> info.getState() == WorkInfo.State.RUNNING); i++) {
            Thread.sleep(100);
            AppHost.settle();
        }
    }

    /** Waits (at most 10 s) until the message store holds n messages of this type. */
    static void awaitStored(String type, int n) throws Exception {
        Map<String, Integer> counts = MessageCourier_Provider.get().store.counts;
        for (int i = 0; i < 100 && counts.getOrDefault(type, 0) < n; i++) {
            Thread.sleep(100);
        }
    }

    /** The uploaded messages of this type. */
    static List<Map<String, Object>> received(String type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> message : AppHost.server.messages(APP)) {
            if (type.equals(message.get("type"))) {
                found.add(message);
            }
        }
        return found;
    }
}
