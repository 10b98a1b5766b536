// Stand-in for the HumeSDK channel reader (not served by any registry): the package carries no channel
// block, so there is no channel (null), as the SDK answers for an APK without one.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
