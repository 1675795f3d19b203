package ir.dorravo.attribution;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.metrix.state.ServiceLocator;
import collect.AppComponents;

import com.project.android.skenas.AppHost;

import java.util.List;

/** A fresh install that gets its user id from the server, which then answers this attribution. */
final class AttributionFetch {
    private AttributionFetch() {
    }

    /** Runs the user-id capture and the attribution request it leads to; returns the user id. */
    static String answer(Application app, String trackerLocation) throws Exception {
        AppHost.runWork(app, "UserIdCapture");
        await(app, false);
        String userId = AppComponents.getCoreComponent().userIdHolder.userId();
        AppHost.server.putAttribution(ServiceLocator.getAppId(), userId, "{\"acquisitionAd\":\"ad1\",\"acquisitionAdSet\":\"set1\","
                + "\"acquisitionCampaign\":\"spring\",\"acquisitionSource\":\"bazaar\",\"acquisitionSubId\":\"s7\","
                + "\"attributionStatus\":\"ATTRIBUTED\"" + (trackerLocation == null ? "" : ",\"trackerLocation\":\"" + trackerLocation + "\"") + "}");
        AppHost.runWork(app, "Attribution");
        await(app, true);
        return userId;
    }

    /** Waits (HTTP answers arrive on another thread) until the attribution work is there, or has ended. */
    private static void await(Application app, boolean ended) throws Exception {
        for (int i = 0; i < 50; i++) {
            List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("Attribution").get();
            if (!work.isEmpty() && (!ended || work.get(0).getState().isFinished())) {
                break;
            }
            Thread.sleep(100);
            AppHost.settle();
        }
        AppHost.settle();
    }
}
