package download;

import android.content.Context;

import ir.dorravo.notification.utils.HttpError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches notification media (icons, images, sounds) into the app's cache, one file per URL, so
 * the notification builder reads them from disk. A URL already fetched is not fetched again.
 */
public final class FileDownloader {
    public final Context context;
    private final OkHttpClient client = new OkHttpClient();

    public FileDownloader(Context context) {
        this.context = context;
    }

    /** The cache directory of notification media. */
    public File directory() {
        return new File(context.getCacheDir(), "notification_media");
    }

    /** Where the file of a URL is (or will be) kept. */
    public File fileFor(String url) {
        return new File(directory(), hash(url));
    }

    /** Fetches the URL unless its file is already there; returns the file. */
    public File download(String url) throws IOException {
        File file = fileFor(url);
        if (file.exists() && file.length() > 0) {
            return file;
        }
        File dir = directory();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpError(response.code(), url);
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty response for " + url);
            }
            File partial = new File(dir, file.getName() + ".part");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(file)) {
                throw new IOException("Cannot store " + file);
            }
        }
        return file;
    }

    private static String hash(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
