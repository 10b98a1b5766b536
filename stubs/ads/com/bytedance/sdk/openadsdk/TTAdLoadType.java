// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): how an ad is requested.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
