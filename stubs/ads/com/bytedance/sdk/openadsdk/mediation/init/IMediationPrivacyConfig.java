// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): mediation privacy answers.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();

    boolean isProgrammaticRecommend();
}
