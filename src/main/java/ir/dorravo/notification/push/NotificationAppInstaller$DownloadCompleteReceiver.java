package ir.dorravo.notification.push;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.collect.BootEventDispatcher;
import ir.dorravo.dispatch.DispatchAction;

/**
 * Receives the system's "download complete" broadcast. The work runs on the SDK's task thread
 * (DispatchAction's download-complete branch calls {@link #a}).
 */
public final class NotificationAppInstaller$DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BootEventDispatcher.dispatch(new DispatchAction(this, context.getApplicationContext(), intent, 9));
    }

    /** Hands the finished download to the installer; downloads the SDK did not start are ignored. */
    public static void handleDownloadComplete(NotificationAppInstaller$DownloadCompleteReceiver receiver, Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        if (downloadId == -1L) {
            return;
        }
        NotificationAppInstaller_Provider.INSTANCE.get().onDownloadComplete(downloadId);
    }
}
