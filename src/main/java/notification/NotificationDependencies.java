/*
 * Groups the Android context, settings, stats tracker, file downloader, config and JSON mapper
 * into one holder so they can be passed together. The constructor only stores each argument. The
 * tracker is exposed as errorHandler and the JSON mapper as moshi.
 */
package notification;

import android.content.Context;

import download.FileDownloader;
import app.metrix.state.JsonMapper;
import app.metrix.state.NotificationConfig;

public final class NotificationDependencies {
    public final Context context;
    public final NotificationStatsTracker errorHandler;
    public final FileDownloader fileDownloader;
    public final JsonMapper moshi;
    public final NotificationConfig notificationConfig;
    public final NotificationSettings notificationSettings;

    public NotificationDependencies(Context context, NotificationSettings notificationSettings, NotificationStatsTracker notificationStatsTracker, FileDownloader fileDownloader, NotificationConfig notificationConfig, JsonMapper jsonMapper) {
        this.context = context;
        this.notificationSettings = notificationSettings;
        this.errorHandler = notificationStatsTracker;
        this.fileDownloader = fileDownloader;
        this.notificationConfig = notificationConfig;
        this.moshi = jsonMapper;
    }
}
