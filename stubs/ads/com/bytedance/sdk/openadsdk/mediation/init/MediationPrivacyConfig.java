// Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the default mediation privacy answers.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationPrivacyConfig implements IMediationPrivacyConfig {
    public MediationPrivacyConfig() {
    }

    @Override
    public boolean isLimitPersonalAds() {
        return false;
    }

    @Override
    public boolean isProgrammaticRecommend() {
        return true;
    }
}
