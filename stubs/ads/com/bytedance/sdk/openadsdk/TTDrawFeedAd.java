// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): a full-screen draw (feed) ad.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
}
