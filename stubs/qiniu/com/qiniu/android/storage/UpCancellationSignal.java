// Stand-in for the Qiniu cloud upload SDK (not served by any registry): asked whether an upload is cancelled.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
