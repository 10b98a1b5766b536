// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): hands out ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
