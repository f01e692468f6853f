// Stand-in for the file downloader's request: fetches the URL to dirPath/fileName on a background
// thread with HttpURLConnection and calls the listeners on the main thread.
package c.g.m;

import android.os.Handler;
import android.os.Looper;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;

import c.g.*;

public class a_2 {
    public OnProgressListener k;
    public OnStartOrResumeListener m;
    public OnPauseListener n;
    private final d_2 mRequest;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public a_2(d_2 request) {
        mRequest = request;
    }

    public void d(b_2 listener) {
        if (m != null) {
            mMain.post(m::onStartOrResume);
        }
        new Thread(() -> {
            String error;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mRequest.url).openConnection();
                error = "HTTP " + connection.getResponseCode();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    long total = connection.getContentLengthLong();
                    new File(mRequest.dirPath).mkdirs();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(mRequest.dirPath, mRequest.fileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int count; (count = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, count);
                            long current = done += count;
                            if (k != null) {
                                mMain.post(() -> k.onProgress(current, total));
                            }
                        }
                    }
                    mMain.post(listener::onDownloadComplete);
                    return;
                }
            } catch (Exception e) {
                error = e.toString();
            }
            c.g.a_2 failure = new c.g.a_2(error);
            mMain.post(() -> listener.onError(failure));
        }).start();
    }
}
