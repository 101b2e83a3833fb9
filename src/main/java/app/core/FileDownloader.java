/*
 * Downloads a URL to a file synchronously over HttpURLConnection, streaming the body to disk and
 * reporting through a callback. Any Throwable, including one raised for a non-200 status, is
 * passed to onFailure, and the connection is disconnected on every path.
 */
package app.core;

import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    public interface DownloadCallback {
        void onSuccess(File file);
        void onFailure(Throwable e);
    }

    /**
     * 此方法为同步耗时方法，最好在异步线程使用
     * @param url 文件的URL
     * @param destinationPath 文件保存的目标路径（包括文件名）
     */
    @WorkerThread
    public static void download(String url, String destinationPath, DownloadCallback callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            // Only 200 counts as success; any other code becomes an IOException that the catch
            // below hands to onFailure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + connection.getResponseCode());
            }
            connection.getContentLength();
            File file = new File(destinationPath);
            if (file.exists()) {
                file.delete();
            }
            try (
                    InputStream inputStream = connection.getInputStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
            ) {
                // Copies in 4096-byte chunks until read returns -1 at end of stream, writing only
                // the bytes actually read.
                byte[] buffer = new byte[4096];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }
                // onSuccess runs before the streams are closed, and an exception it throws is
                // caught below and also reported to onFailure.
                callback.onSuccess(file);
            }

        } catch (Throwable t) {
            callback.onFailure(t);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
