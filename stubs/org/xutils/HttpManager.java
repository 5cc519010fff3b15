// Replaces xUtils3 (org.xutils). Written for this project from its callers, because the package
// registry does not serve the library.
package org.xutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 网络请求：在后台线程用 HttpURLConnection 下载，结果和进度回到主线程。 */
public class HttpManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** GET 下载 params 的地址到 params.getSaveFilePath()，成功时回调保存好的文件。 */
    public void get(final RequestParams params, final Callback.CommonCallback<File> callback) {
        // Unlike xUtils3, whose get returns a Cancelable, this returns nothing, so a download here
        // cannot be cancelled and onCancelled is never called.
        final Callback.ProgressCallback<File> progress = callback instanceof Callback.ProgressCallback
                ? (Callback.ProgressCallback<File>) callback : null;
        if (progress != null) {
            main.post(progress::onWaiting);
        }
        new Thread(() -> {
            try {
                if (progress != null) {
                    main.post(progress::onStarted);
                }
                File result = download(params, progress);
                main.post(() -> callback.onSuccess(result));
            } catch (Throwable e) {
                // The flag is always false here; in xUtils3 an exception thrown by onSuccess
                // reaches onError with true, while this stub does not catch exceptions from the
                // callbacks it posts.
                main.post(() -> callback.onError(e, false));
            }
            main.post(callback::onFinished);
        }, "xutils-download").start();
    }

    private File download(RequestParams params, Callback.ProgressCallback<File> progress) throws IOException {
        File target = new File(params.getSaveFilePath());
        // 先写到临时文件，下完再改名，半截文件不会被当成下好的
        File temp = new File(target.getPath() + ".tmp");
        long done = params.isAutoResume() && temp.exists() ? temp.length() : 0;
        // the app's server setting (ddzht.origin, see README) applies to downloads too
        HttpURLConnection conn = (HttpURLConnection) new URL(com.minerex.module.utils.network.http.HttpManager.atOrigin(params.getUri())).openConnection();
        try {
            if (done > 0) {
                conn.setRequestProperty("Range", "bytes=" + done + "-");
            }
            int code = conn.getResponseCode();
            if (code >= 300) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage() + ": " + params.getUri());
            }
            // 服务器不支持续传时（不是 206）从头下
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) {
                done = 0;
            }
            long length = conn.getContentLengthLong();
            final long total = length < 0 ? -1 : length + done;
            File dir = temp.getAbsoluteFile().getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }
            long lastReport = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // 进度最多每 300 毫秒报一次
                    long now = SystemClock.uptimeMillis();
                    if (progress != null && now - lastReport >= 300) {
                        lastReport = now;
                        final long current = done;
                        main.post(() -> progress.onLoading(total, current, true));
                    }
                }
            }
            if (progress != null) {
                final long current = done;
                main.post(() -> progress.onLoading(total, current, true));
            }
            File result = target;
            String name = params.isAutoRename() ? fileName(conn.getHeaderField("Content-Disposition")) : null;
            if (name != null) {
                result = new File(dir, name);
            }
            if (result.exists()) {
                result.delete();
            }
            if (!temp.renameTo(result)) {
                throw new IOException("无法保存文件: " + result);
            }
            return result;
        } finally {
            conn.disconnect();
        }
    }


    /** Content-Disposition 里的 filename，如 attachment; filename="a.xls" 得 a.xls；没有时为 null。 */
    private static String fileName(String disposition) {
        if (disposition == null) {
            return null;
        }
        int start = disposition.indexOf("filename=");
        if (start < 0) {
            return null;
        }
        String name = disposition.substring(start + "filename=".length());
        int end = name.indexOf(';');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = new File(name.trim().replace("\"", "")).getName();
        return name.isEmpty() ? null : name;
    }
}
