// Stand-in for the Qiniu cloud upload SDK (not served by any registry): every upload fails with a network error
// (ResponseInfo.NetworkError), reported on the main looper; nothing is sent.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

public class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration configuration) {
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        main.post(() -> completionHandler.complete(key,
                new ResponseInfo(ResponseInfo.NetworkError, "network error: no upload host reachable"), null));
    }
}
