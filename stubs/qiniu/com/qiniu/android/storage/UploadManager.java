// Stand-in for the Qiniu cloud upload SDK (not served by any registry): the upload host is the stand-in
// server, found through the setting that points the app's hosts at it (system property xingju.server);
// put sends the file to its upload path (POST qiniu/upload?key=..., "Authorization: UpToken <token>", the
// file as the body) on a thread of its own and reports the outcome on the main looper: OK with the server's
// answer, the server's refusal (its HTTP status), or a network error (ResponseInfo.NetworkError) when no
// upload host is set or reachable.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration configuration) {
    }

    /**
     * options is ignored: progress is never reported, cancellation is never checked, and params
     * and MIME type are never sent, all of which the real SDK does; a null key ends as a network
     * error, since encoding it throws, where the real SDK accepts one.
     */
    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try {
                String host = System.getProperty("xingju.server");
                if (host == null || host.isEmpty()) throw new IOException("no upload host reachable");
                HttpURLConnection connection = (HttpURLConnection) new URL((host.endsWith("/") ? host : host + "/")
                        + "qiniu/upload?key=" + URLEncoder.encode(key, "UTF-8")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "UpToken " + token);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(Files.readAllBytes(file.toPath()));
                }
                int status = connection.getResponseCode();
                try (InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream()) {
                    String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (status == 200) response = new JSONObject(body);
                    info = new ResponseInfo(status, status == 200 ? null : body);
                }
            } catch (Exception e) {
                info = new ResponseInfo(ResponseInfo.NetworkError, "network error: " + e.getMessage());
            }
            ResponseInfo result = info;
            JSONObject answer = response;
            main.post(() -> completionHandler.complete(key, result, answer));
        }, "qiniu-upload").start();
    }
}
