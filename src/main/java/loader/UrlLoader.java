package loader;

import java.io.File;
import java.util.concurrent.Callable;

import notification.NotificationDispatcher;

/**
 * A media fetch of the notification pipeline. Kind 3: downloads the URL with the dispatcher's
 * file downloader and returns the local file.
 */
public final class UrlLoader implements Callable<File> {
    public final NotificationDispatcher dispatcher;
    public final int kind;
    public final String url;

    public UrlLoader(NotificationDispatcher dispatcher, int kind, String url) {
        this.dispatcher = dispatcher;
        this.kind = kind;
        this.url = url;
    }

    @Override
    public File call() throws Exception {
        return dispatcher.fileDownloader.download(url);
    }
}
