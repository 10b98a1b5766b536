// Stand-in for the Qiniu cloud upload SDK (not served by any registry): options of one upload.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    /**
     * All five arguments are dropped; the real class keeps them for the upload.
     */
    public UploadOptions(Map<String, String> params, String mimeType, boolean checkCrc,
                         UpProgressHandler progressHandler, UpCancellationSignal cancellationSignal) {
    }
}
