// Stand-in for the Qiniu cloud upload SDK (not served by any registry): told of upload progress.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
